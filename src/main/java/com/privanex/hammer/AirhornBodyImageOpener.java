/*
 * Serves two roles, depending on the owner passed in. As an AndEngine input-stream opener, it
 * opens one of two image assets chosen by imageIndex. As a Yandex ads InitializationListener, it
 * tells the MainActivity owner that initialization finished, then starts loading each ad format
 * that is enabled or pending. The owner's runtime type must suit the role: the listener callback
 * and index 0 need a MainActivity, and other indexes need a Hammer6Scene.
 */
package com.privanex.hammer;

import com.yandex.mobile.ads.common.InitializationListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AirhornBodyImageOpener implements IInputStreamOpener, InitializationListener {

    /**
     * Chooses the asset in open(): 0 picks the airhorn image, and any other value picks the
     * hammer_6 body image.
     */
    public final int imageIndex;
    final Object owner;

    public AirhornBodyImageOpener(final Object owner, final int index) {
        this.imageIndex = index;
        this.owner = owner;
    }

    @Override
    public final void onInitializationCompleted() {

        final MainActivity activity = (MainActivity) this.owner;

        // The checks below run after this call and read the yandexInitialized and pending flags on
        // the same activity.
        MainActivity.onYandexInitialized(activity);

        // Each ad type loads when its enabled flag is set, or when Yandex is marked initialized
        // and a request for that type is pending. The three checks are independent, so any
        // combination may load.
        if (activity.interstitialEnabled || (activity.yandexInitialized && activity.pendingYandexInterstitial)) {
            activity.loadYandexInterstitial();
        }
        if (activity.bannerEnabled || (activity.yandexInitialized && activity.pendingYandexBanner)) {
            activity.loadYandexBanner();
        }
        if (activity.rewardedEnabled || (activity.yandexInitialized && activity.pendingYandexRewarded)) {
            activity.loadYandexRewarded();
        }
    }

    @Override
    public final InputStream open() throws IOException {


        int imageIndex = this.imageIndex;
        // Index 0 needs a MainActivity owner; any other index needs a Hammer6Scene owner.
        switch (imageIndex) {
            case 0:
                return ((MainActivity)owner).getAssets().open("gfx/airhorn.png");
            default:
                return ((Hammer6Scene)owner).activity.getAssets().open("hammer_6/body.png");
        }
    }
}
