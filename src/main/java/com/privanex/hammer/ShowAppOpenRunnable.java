package com.privanex.hammer;

/**
 * Shows the loaded app-open ad on the UI thread. SessionCallback resumes the game when it closes.
 */
final class ShowAppOpenRunnable implements Runnable {
	final MainActivity activity;

	ShowAppOpenRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// An ad shows only once, so it is no longer counted as ready.
		activity.clearAppOpenReady();
		// The ready state is cleared before the show call, even if that call throws.
		activity.appOpenAd.e(activity);
	}
}
