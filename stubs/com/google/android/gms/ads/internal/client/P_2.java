// Stand-in for Google Mobile Ads' global settings holder (obfuscated P_2).
package com.google.android.gms.ads.internal.client;

import n0.AdConfig;

public final class P_2 {
	private static final P_2 INSTANCE = new P_2();
	private AdConfig configuration = new AdConfig();

	public static P_2 g() { return INSTANCE; }

	/** The global request configuration. */
	public synchronized AdConfig d() { return configuration; }

	/** Sets the global request configuration. */
	public synchronized void e(AdConfig configuration) { this.configuration = configuration; }
}
