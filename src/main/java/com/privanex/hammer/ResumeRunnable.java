/*
 * UI-thread step of DelayedInitThread that restarts ad loading and creates analytics for early
 * sessions.
 */
package com.privanex.hammer;

import com.google.firebase.analytics.FirebaseAnalytics;

final class ResumeRunnable implements Runnable {
	final DelayedInitThread holder;
	ResumeRunnable(DelayedInitThread thread) {
		holder = thread;
	}
	
	/**
	 * Reload ads, analytics, session count check
	 */
	public final void run() {
		
		// When consent allows ad requests, the mobile ads setup runs. Otherwise the Unity
		// interstitial, banner and rewarded ads are loaded instead.
		if(holder.activity.consentInformation.canRequestAds()) {
			holder.activity.initMobileAdsConfiguration();
		}else{
			holder.activity.loadUnityInterstitial();
			holder.activity.showUnityBanner();
			holder.activity.loadUnityRewarded();
		}
		if(holder.activity.sessionCount > 0
			&& holder.activity.sessionCount < 3)
		{
			
			holder.activity.analytics = FirebaseAnalytics.getInstance(holder.activity.activity);
		}
	}
}
