// Stand-in for a Google Mobile Ads internal value (zzga), passed through the ad manager interface.
package com.google.android.gms.ads.internal.client;

public class zzga {
	public zzga() {
	}
}
