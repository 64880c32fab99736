/*
 * Handles the answer to a rating prompt and the dismissal of a Yandex interstitial for the
 * MainActivity held as target, and opens an image asset chosen by kind. Any rating choice ends
 * with the scene's ads step and the options scene set as current. Dismissal detaches and drops the
 * ad, resumes the engine's scene when the loading-in-game scene is current, zeroes the scene load
 * count and requests a new interstitial.
 */
package com.privanex.hammer;

import app.scene.RatingListener;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InterstitialAdListener implements IInputStreamOpener, RatingListener, InterstitialAdEventListener {
    public final int kind;
    final Object target;

    public InterstitialAdListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChoice(int postAction) {
        // Choices 0 and 1 both mark feedback as shown before saving. Choice 2 only saves, and any
        // other value saves nothing.
        if (postAction == 0) {
            MainActivity activity = (MainActivity)target;
            activity.feedbackShown = true;
            activity.savePreferences();
        } else if (postAction == 1) {
            MainActivity activity = (MainActivity)target;
            activity.feedbackShown = true;
            activity.savePreferences();
        }  else if (postAction == 2) {
            ((MainActivity)target).savePreferences();
        }
        MainActivity activity = (MainActivity)target;
        activity.showAdsForScene();
        activity.currentSceneName = "optionsScene";
    }

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdDismissed() {
        MainActivity activity = (MainActivity)target;
        if (activity.yandexInterstitialAd!= null) {
            activity.yandexInterstitialAd.setAdEventListener(null);
            activity.yandexInterstitialAd = null;
        }
        if ((activity.currentSceneName.equals("loadingInGameScene"))) {
            if (activity.mEngine!=null) {
                activity.resumeScene();
            }
        }
        activity.sceneLoadCount= 0;
        MainActivity.reloadYandexInterstitial(activity);
    }

    @Override
    public final void onAdFailedToShow(AdError pAdError) {

    }

    @Override
    public final void onAdImpression(ImpressionData pImpressionData) {

    }

    @Override
    public final void onAdShown() {

    }

    @Override
    public final InputStream open() throws IOException {
        // Kind 0 needs a MainActivity target and any other kind a Hammer3Scene, or the cast
        // throws.
        switch (kind){
            case 0: return ((MainActivity)target).getAssets().open("gfx/square.png");
            default: return ((Hammer3Scene)target).activity.getAssets().open("hammer_3/body.png");
        }
    }
}
