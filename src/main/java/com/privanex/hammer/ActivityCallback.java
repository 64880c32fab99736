package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import ads.AdEventCallback;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The reference is cast differently per method: the ad callbacks need a MainActivity and open()
 * needs a Hammer1Scene, so a single instance can serve only one of the two roles without a
 * ClassCastException.
 */
final class ActivityCallback implements AdEventCallback, IInputStreamOpener {
    final Object owner;

    public ActivityCallback(Object owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdLoadFailed(String what, String why) {
        ((MainActivity)this.owner).logAnalyticsEvent(what, why);
    }

    @Override
    public final void onAdShowFailed(String what, String why) {
        ((MainActivity)this.owner).logAnalyticsEvent(what, why);
    }

    @Override
    public final void onAdsReload() {
        MainActivity.refreshAdsForMenuScene(((MainActivity)this.owner));
    }

    @Override
    public final InputStream open() throws IOException {
        return ((Hammer1Scene)this.owner).activity.getAssets().open("hammer_1/body.png");
    }
}
