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
        // Only sets the ready flag; showing the ad is left to others.
        this.activity.readyUnityInterstitial = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAdsLoadError error, String message)
    {
        // A failed load sends the request to Yandex.
        this.activity.loadYandexInterstitial();
    }
}
