/*
 * Load result for the rewarded ad. On c, it stores the loaded object in the activity and passes it
 * a new RewardedAdListener through d. On b, it clears the stored ad, reports the failure, and
 * starts loading the Unity rewarded ad instead.
 */
package com.privanex.hammer;


final class RewardedAdLoadCallback extends F0.c_2 {
    final MainActivity activity;

    RewardedAdLoadCallback( MainActivity activity ) {
        super();
        this.activity = activity;
    }

    public void b( n0.m_2 loadAdError ) {
        this.activity.admobRewardedAd = null;
        this.activity.onRewardedAdLoadFailed();
        this.activity.loadUnityRewarded();
    }

    public void c( Object object ) {
        F0.b_2 admobRewardedAd = (F0.b_2)object;
        MainActivity.logDebug("rewarded admob loaded");
        this.activity.admobRewardedAd = admobRewardedAd;
        this.activity.admobRewardedAd.d(new RewardedAdListener(this));
    }
}
