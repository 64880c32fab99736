/*
 * Runs the setup step for OnCreateInitThread. It starts remote config loading, reads the unlocked
 * block level from preferences and sets up the banner container. Mobile ads are set up only when
 * consent allows ad requests.
 */
package com.privanex.hammer;

import com.google.firebase.analytics.FirebaseAnalytics;

final class OnCreateInitRunnable implements Runnable {
	
	final OnCreateInitThread holder;

	OnCreateInitRunnable(OnCreateInitThread thread3)
	{
		holder = thread3;
	}

	/** Analytics, unlocked block level and ads setup */
	public final void run()
	{
		MainActivity activity = holder.activity;
		// Analytics is created only when sessionCount is 1 or 2.
		if(activity.sessionCount > 0
			&& activity.sessionCount < 3
		)
		{
			activity.analytics = FirebaseAnalytics.getInstance(activity.activity);
		}
		new RemoteConfigLoader(activity).start();
		activity.blockLevelUnlocked = activity.preferences.getInt("blockLevelUnlocked", 0);
		activity.setupAdBannerContainer();

		if(activity.consentInformation.canRequestAds()) {
			activity.initMobileAdsConfiguration();
		}
	}
}
