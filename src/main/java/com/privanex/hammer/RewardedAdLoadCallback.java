package com.privanex.hammer;

import util.RandomUtil;

/**
 * Load callback for the rewarded ad. On failure it falls back to another provider, and on success
 * it stores the ad and attaches its listener.
 */
final class RewardedAdLoadCallback extends F0.c_2 {
    final MainActivity activity;

    RewardedAdLoadCallback( MainActivity activity ) {
        this.activity = activity;
        super();
    }

    public void b( n0.m_2 loadAdError ) {
        this.activity.rewardedAd = null;
        // The stored ad is cleared before the fallback loader starts, so show code never picks up
        // a stale instance.
        this.activity.onRewardedAdLoadFailed();
        this.activity.loadStartappRewarded();
    }

    public void c( Object object ) {
        F0.b_2 rewardedAd = (F0.b_2)object;
        RandomUtil.log("rewarded admob loaded");
        this.activity.rewardedAd = rewardedAd;
        // The listener is attached right after storing the ad, so its clear-and-reload runs for
        // this instance.
        this.activity.rewardedAd.d(new RewardedAdListener(this));
    }
}
