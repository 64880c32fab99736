/*
 * Listens to the Yandex banner's events and also opens a bundled image asset as an AndEngine input
 * stream. Only a successful load does anything: it hides the banner, notifies the activity,
 * refreshes the menu scene's ads, and destroys the banner if the activity is already destroyed.
 * Every other event is ignored.
 */
package com.privanex.hammer;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BannerAdListener implements IInputStreamOpener, BannerAdEventListener {
    final MainActivity activity;

    public BannerAdListener( MainActivity mainActivity ) {
        this.activity = mainActivity;
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad( AdRequestError adRequestError ) {
    }

    public void onAdLoaded() {
        // 8 is View.GONE, so the loaded banner stays hidden and takes no layout space.
        this.activity.yandexBannerView.setVisibility(8);
        this.activity.onYandexBannerLoaded();
        MainActivity.refreshAdsForMenuScene(this.activity);
        if(this.activity.isDestroyed() && this.activity.yandexBannerView != null) {
            this.activity.yandexBannerView.destroy();
        }
    }

    public void onImpression( ImpressionData impressionData ) {
    }

    public void onLeftApplication() {
    }

    public void onReturnedToApplication() {
    }

    public InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/fblogo.png");
    }
}
