/*
 * Callbacks for the stored rewarded ad, created by RewardedAdLoadCallback. j clears the ad, starts
 * loading another, records the time and refreshes the options scene's slots. k only clears the ad,
 * and m does nothing.
 */
package com.privanex.hammer;

final class RewardedAdListener extends F.e_2 {
    final RewardedAdLoadCallback loadCallback;

    RewardedAdListener( RewardedAdLoadCallback loadCallback ) {
        super();
        this.loadCallback = loadCallback;
    }

    public void j() {
        this.loadCallback.activity.admobRewardedAd = null;
        this.loadCallback.activity.loadRewardedAdMob();
        this.loadCallback.activity.lastActionMillis = System.currentTimeMillis();
        this.loadCallback.activity.optionsScene.updateSlots();
    }

    public void k( n0.b_2 adError ) {
        this.loadCallback.activity.admobRewardedAd = null;
    }

    public void m() {
    }
}
