// Stand-in for a Yandex Mobile Ads internal value (obfuscated xy1), restored from a Bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class xy1 implements kk {
	private final Bundle values;

	private xy1(Bundle values) {
		this.values = values;
	}

	/** Restores the value from a Bundle. */
	public static xy1 d(Bundle bundle) {
		return new xy1(new Bundle(bundle));
	}

	@Override
	public Bundle toBundle() {
		return new Bundle(values);
	}
}
