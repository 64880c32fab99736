// Stand-in for Unity Ads' ScarInterstitialAdHandler: hears how a SCAR interstitial load went.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
	public ScarInterstitialAdHandler() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode, String errorMessage) {
	}
}
