// Stand-in for a Yandex Mobile Ads internal value (obfuscated sb1), restored from a Bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class sb1 implements kk {
	private final Bundle values;

	private sb1(Bundle values) {
		this.values = values;
	}

	/** Restores the value from a Bundle. */
	public static sb1 d(Bundle bundle) {
		return new sb1(new Bundle(bundle));
	}

	@Override
	public Bundle toBundle() {
		return new Bundle(values);
	}
}
