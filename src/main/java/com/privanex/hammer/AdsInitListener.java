/*
 * Reacts to the end of ads SDK initialization for MainActivity, which is the shared state both
 * callbacks read and write. On success it marks the SDK initialized and serves the requests queued
 * by the pending flags. On failure it reports the failure and sends those same requests to the
 * matching loadYandex methods.
 */
package com.privanex.hammer;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds.UnityAdsInitializationError;

final class AdsInitListener implements IUnityAdsInitializationListener
{
    final MainActivity activity;

    AdsInitListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete()
    {
        activity.unityInitialized = true;
        // Each pending flag is tested on its own, so any mix of interstitial, banner and rewarded
        // requests is served in one pass; no flag is cleared here.
        if (activity.pendingUnityInterstitial)
        {
            activity.loadUnityInterstitial();
        }

        if (activity.pendingUnityBanner)
        {
            activity.showUnityBanner();
        }

        if (activity.pendingUnityRewarded)
        {
            activity.loadUnityRewarded();
        }
    }

    @Override
    public final void onInitializationFailed(UnityAdsInitializationError error, String message)
    {
        activity.handleAdInitFailure();
        if (activity.pendingUnityInterstitial)
        {
            activity.loadYandexInterstitial();
        }

        if (activity.pendingUnityBanner)
        {
            activity.loadYandexBanner();
        }

        if (activity.pendingUnityRewarded)
        {
            activity.loadYandexRewarded();
        }
    }
}
