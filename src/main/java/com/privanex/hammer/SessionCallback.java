/*
 * Callback created by a GameLoadCallback that works on that owner's activity. j drops the stored
 * app-open ad, requests a new one, and resumes the loading-in-game scene if it is current and the
 * engine exists; k only drops the ad; m only zeroes sceneLoadCount.
 */
package com.privanex.hammer;

final class SessionCallback extends F.e_2
{
    final GameLoadCallback owner;

    SessionCallback(GameLoadCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public final void j()
    {
        MainActivity activity = this.owner.activity;
        activity.appOpenAd = null;
        activity.loadAppOpenAd();
        if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null)
        {
            activity.resumeScene();
        }

        activity.sceneLoadCount = 0;
    }

    @Override
    public final void k(n0.b_2 error)
    {
        this.owner.activity.appOpenAd = null;
    }

    @Override
    public final void m()
    {
        this.owner.activity.sceneLoadCount = 0;
    }
}
