// Stand-in for a Yandex Mobile Ads internal value (obfuscated u02), with its decoder a.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class u02 implements kk {
	public static final Decoder a = new Decoder();
	private final Bundle values;

	private u02(Bundle values) {
		this.values = values;
	}

	@Override
	public Bundle toBundle() {
		return new Bundle(values);
	}

	public static final class Decoder {
		/** Restores the value from a Bundle. */
		public u02 b(Bundle bundle) {
			return new u02(new Bundle(bundle));
		}
	}
}
