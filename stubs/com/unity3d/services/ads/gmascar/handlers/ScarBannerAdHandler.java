// Stand-in for Unity Ads' ScarBannerAdHandler: hears how a SCAR banner load went.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
	public ScarBannerAdHandler() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode, String errorMessage) {
	}
}
