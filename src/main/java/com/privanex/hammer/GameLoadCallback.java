/*
 * Handles the result of an app-open ad load for MainActivity. b drops any stored ad, clears the
 * ready state, loads a Unity interstitial instead, and activates the promo menu layer when the
 * promo scene exists and neither its menu nor the layer is showing.
 */
package com.privanex.hammer;

final class GameLoadCallback extends x0.b_2
{
    final MainActivity activity;

    GameLoadCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void b(n0.m_2 error)
    {
        activity.appOpenAd = null;
        activity.clearAppOpenReady();
        activity.loadUnityInterstitial();
        if (activity.promoScene != null && !activity.promoScene.isMenuShown() && !activity.promoScene.menuLayer.isActive())
        {
            activity.promoScene.menuLayer.activate();
        }
    }

    @Override
    public final void c(Object ad)
    {
        x0.a_2 loadedAd = (x0.a_2)ad;
        activity.appOpenReady = true;
        activity.setAppOpenReady();
        activity.appOpenAd = loadedAd;
        // The stored ad is handed a SessionCallback that points back here, giving access to the
        // same activity.
        loadedAd.d(new SessionCallback(this));
    }
}
