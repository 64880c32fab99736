// Stand-in for Yandex Mobile Ads' MobileAds. There is no ad server: initializing completes on the
// main looper, and a test may set noFill to make every Yandex load fail with "no fill".
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
	/** Set only by tests: Yandex loads then fail with "no fill". */
	public static volatile boolean noFill = false;

	private MobileAds() {
	}

	/**
	 * Consent is ignored here; the real SDK applies it to later requests.
	 */
	public static void setUserConsent(boolean consent) { }

	public static void initialize(Context context, InitializationListener listener) {
		new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
	}
}
