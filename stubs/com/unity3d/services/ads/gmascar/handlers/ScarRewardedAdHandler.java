// Stand-in for Unity Ads' ScarRewardedAdHandler: hears how a SCAR rewarded load went.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
	public ScarRewardedAdHandler() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode, String errorMessage) {
	}
}
