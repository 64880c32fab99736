/*
 * Serves as both the finger-image stream opener and an ad listener for the main activity. A loaded
 * Yandex rewarded ad is stored on the activity before the activity is told about it. A loaded
 * Unity banner refreshes the menu's ads. A failed Unity banner falls back to loading a Yandex
 * banner.
 */
package com.privanex.hammer;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdsListenerStreamOpener implements IInputStreamOpener, BannerView.IListener, RewardedAdLoadListener
{
    @Override public void onAdLoaded(RewardedAd rewardedAd) {
        // Stored before the notification, so the ad is already on the activity when
        // onYandexRewardedLoaded runs.
        activity.yandexRewardedAd = rewardedAd;
        MainActivity.onYandexRewardedLoaded(activity);
    }

    /**
     * A failed rewarded load is ignored and nothing is retried here.
     */
    @Override public void onAdFailedToLoad(AdRequestError adRequestError) {
    }
    @Override public void onBannerLoaded(BannerView bannerView) {
        MainActivity.onUnityBannerLoaded(activity);
        MainActivity.refreshAdsForMenuScene(activity);
    }

    @Override public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        activity.loadYandexBanner();
    }

    @Override public void onBannerShown(BannerView bannerView) {}
    @Override public void onBannerClick(BannerView bannerView) {}
    @Override public void onBannerLeftApplication(BannerView bannerView) {}

    /**
     * Opens the finger image asset.
     * 
     * @return The image.
     */
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/finger.png");
    }

    public AdsListenerStreamOpener(final MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;
}
