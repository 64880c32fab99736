package com.privanex.hammer;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    UnityAdsLoadListener( MainActivity mainActivity ) {
        this.activity = mainActivity;
    }

    /**
     * The load is over and the ready flag is set. The placement id is not checked.
     */
    public void onUnityAdsAdLoaded( String placementId ) {
        this.activity.unityRewardedLoading = false;
        this.activity.readyUnityRewarded = true;
    }

    public void onUnityAdsFailedToLoad( String placementId, UnityAds.UnityAdsLoadError loadError, String message ) {
        // Unity failure falls through to loading the Yandex rewarded ad.
        this.activity.unityRewardedLoading = false;
        this.activity.loadYandexRewarded();
    }
}
