package com.privanex.hammer;

/**
 * Callback that sets the activity's paused flag and updates its ads.
 */
final class GameLifecycleListener extends n0.d_2 {
	final MainActivity activity;

	/**
	 * @param activity The main activity
	 */
	GameLifecycleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void h(n0.m_2 pGameResumedEvent) {
		// Clears the paused flag before ads resume so they see the game as running.
		activity.bannerRequested = false;
		MainActivity.refreshAdsForMenuScene(activity);
		activity.showUnityBanner();
		promo.InterstitialController controller = activity.interstitialController;
		if (controller != null) {
			// With an interstitial controller present it handles the resume; otherwise the
			// activity's own resume ad path is used.
			controller.Y();
		} else {
			activity.showAdsForScene();
		}
	}

	@Override
	public final void l() {
		activity.bannerRequested = true;
		MainActivity.refreshAdsForMenuScene(activity);
	}
}
