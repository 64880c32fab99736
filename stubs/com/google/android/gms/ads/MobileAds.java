// Stand-in for Google Mobile Ads' MobileAds. There is no ad server: the stand-ins answer every
// load, and a test may set noFill to make every AdMob load fail with "no fill".
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.P_2;

import n0.q_2;

public final class MobileAds {
	/** Set only by tests: AdMob loads then fail with "no fill". */
	public static volatile boolean noFill = false;

	private MobileAds() {
	}

	public static void setRequestConfiguration(q_2 configuration) {
		P_2.g().e(configuration);
	}
}
