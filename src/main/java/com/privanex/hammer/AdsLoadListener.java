package com.privanex.hammer;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds.UnityAdsLoadError;

/**
 * Unity interstitial load listener.
 */
final class AdsLoadListener implements IUnityAdsLoadListener
{
    final MainActivity activity;

    AdsLoadListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId)
    {
        // The load is over and the ready flag is set; showing the ad is left to others.
        this.activity.unityInterstitialLoading = false;
        this.activity.readyUnityInterstitial = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAdsLoadError error, String message)
    {
        // A failed load sends the request to Yandex.
        this.activity.unityInterstitialLoading = false;
        this.activity.loadYandexInterstitial();
    }
}
