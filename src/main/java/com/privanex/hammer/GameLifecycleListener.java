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
		activity.gamePaused = false;
		MainActivity.resumeBannerAds(activity);
		activity.showUnityBanner();
		i0.u_2 controller = activity.interstitialController;
		if (controller != null) {
			// With an interstitial controller present it handles the resume; otherwise the
			// activity's own resume ad path is used.
			controller.Y();
		} else {
			activity.showAdsOnResume();
		}
	}

	@Override
	public final void l() {
		activity.gamePaused = true;
		MainActivity.reloadAdsForScene(activity);
	}
}
