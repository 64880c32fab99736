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
    final Object activityRef;

    public ActivityCallback(Object activityRef) {
        super();
        this.activityRef = activityRef;
    }

    @Override
    public final void onAdLoadFailed(String what, String why) {
        ((MainActivity)this.activityRef).logAnalyticsEvent(what, why);
    }

    @Override
    public final void onAdShowFailed(String what, String why) {
        ((MainActivity)this.activityRef).logAnalyticsEvent(what, why);
    }

    @Override
    public final void onAdsReload() {
        MainActivity.refreshAdsForMenuScene(((MainActivity)this.activityRef));
    }

    @Override
    public final InputStream open() throws IOException {
        return ((Hammer1Scene)this.activityRef).activity.getAssets().open("hammer_1/body.png");
    }
}
