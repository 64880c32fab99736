/*
 * Reports ad load and show failures to the activity's analytics and to the debug log, joining the
 * two strings with no separator. When an ad closes, it starts a DelayedUiThread if the activity's
 * current scene name is still "promoScene", and otherwise shows the menu again. When an ad is
 * dismissed, the activity's scene resumes.
 */
package com.privanex.hammer;

import ads.AdStateCallback;

final class AdListener implements AdStateCallback {
    final PromoScene scene;

    AdListener(PromoScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onAdLoadFailed(String what, String why) {
        this.scene.activity.logAnalyticsEvent(what, why);
        MainActivity.logDebug(what.concat(why));
    }

    @Override
    public final void onAdShowFailed(String what, String why) {
        this.scene.activity.logAnalyticsEvent(what, why);
        MainActivity.logDebug(what.concat(why));
    }

    @Override
    public final void onAdClosed() {
        // A string compare on the scene name decides the branch, so renaming the scene without
        // updating this literal always falls through to showMenu.
        if(this.scene.activity.currentSceneName.equals("promoScene")) {
            new DelayedUiThread(this.scene, 0).start();
            return;
        }

        this.scene.menuLayer.showMenu();
    }

    @Override
    public final void onAdDismissed() {
        this.scene.activity.resumeScene();
    }
}
