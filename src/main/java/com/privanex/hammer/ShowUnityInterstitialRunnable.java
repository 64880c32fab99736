package com.privanex.hammer;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Shows the loaded Unity interstitial on the UI thread. AdShowListener resumes the game when it
 * completes.
 */
final class ShowUnityInterstitialRunnable implements Runnable {
	final MainActivity activity;

	ShowUnityInterstitialRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Each show gets a new AdShowListener, so no listener state carries from one show to the
		// next.
		UnityAds.show(activity, "video", new UnityAdsShowOptions(), new AdShowListener(activity, 0));
	}
}
