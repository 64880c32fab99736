/*
 * Chooses which rewarded ad to show, on the UI thread, in a fixed order: the stored ad object,
 * then the Unity Ads "rewardedVideo" placement, then a loaded Yandex ad. Only the first available
 * one is shown and later ones are not tried. If none is ready, nothing happens and sceneLoadCount
 * and lastActionMillis stay unchanged.
 */
package com.privanex.hammer;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class ShowRewardedAdRunnable implements Runnable {
    final RewardedAdThread rewardedAdThread;

    ShowRewardedAdRunnable( RewardedAdThread rewardedAdThread ) {
        this.rewardedAdThread = rewardedAdThread;
    }

    public void run() {
        // The stored ad has priority. Every branch that shows an ad resets sceneLoadCount and records
        // the show time.
        if(this.rewardedAdThread.activity.admobRewardedAd != null) {
            // The stored ad's e receives the activity and a SprayImageOpener bound to this
            // runnable.
            this.rewardedAdThread.activity.admobRewardedAd.e(this.rewardedAdThread.activity.activity, new SprayImageOpener(this));
            this.rewardedAdThread.activity.sceneLoadCount = 0;
            this.rewardedAdThread.activity.lastActionMillis = System.currentTimeMillis();
            return;
        }
        // The readyUnityRewarded flag is not cleared here.
        if(this.rewardedAdThread.activity.readyUnityRewarded) {
            // AdLoadAndShowListener is built with the activity and 1.
            UnityAds.show(this.rewardedAdThread.activity.activity, "rewardedVideo", new UnityAdsShowOptions(), new AdLoadAndShowListener(this.rewardedAdThread.activity, 1));
            this.rewardedAdThread.activity.sceneLoadCount = 0;
            this.rewardedAdThread.activity.lastActionMillis = System.currentTimeMillis();
            return;
        }
        // Both the object and its loaded flag must be set; an ad that exists but has not loaded is
        // skipped.
        if(this.rewardedAdThread.activity.yandexRewardedAd != null && this.rewardedAdThread.activity.yandexRewardedLoaded) {
            MainActivity.showYandexRewarded(this.rewardedAdThread.activity);
            this.rewardedAdThread.activity.sceneLoadCount = 0;
            this.rewardedAdThread.activity.lastActionMillis = System.currentTimeMillis();
        }
    }
}
