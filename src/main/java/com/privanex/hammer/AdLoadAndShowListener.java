/*
 * Serves both as an ad callback and as an asset opener. Each callback casts the target to a
 * MainActivity. A failed interstitial load shows the promo scene's menu layer, and a loaded one is
 * handed to the activity. When a Unity rewarded ad finishes, a completed view raises the unlocked
 * block level and saves it. Whether or not it completed, the activity then refreshes the option
 * slots, shows its reward message and loads the next rewarded ad.
 */
package com.privanex.hammer;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdLoadAndShowListener implements IInputStreamOpener, IUnityAdsShowListener, InterstitialAdLoadListener {
    public final int kind;
    final Object target;

    public AdLoadAndShowListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError pAdRequestError) {
        MainActivity activity = (MainActivity)target;
        // Both checks keep a repeated load failure from showing the layer again while a menu is
        // already up. A null promoScene skips the step entirely.
        if (activity.promoScene != null &&
                !activity.promoScene.isMenuShown() &&
                !activity.promoScene.menuLayer.isShown()) {
            activity.promoScene.menuLayer.show();
        }
    }

    /**
     * A loaded interstitial is stored on the activity and marked ready; showInterstitialIfReady
     * shows it between scenes.
     */
    @Override
    public final void onAdLoaded(InterstitialAd pInterstitialAd) {
        MainActivity activity = (MainActivity)target;
        activity.yandexInterstitialAd = pInterstitialAd;
        activity.yandexInterstitialLoaded = true;
    }

    @Override
    public final void onUnityAdsShowClick(String pPlacementId) {

    }

    @Override
    public final void onUnityAdsShowComplete(String pPlacementId, UnityAds.UnityAdsShowCompletionState pState) {
        if (pState.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            // Reward the user for watching the ad to completion.
            MainActivity activity = (MainActivity)target;
            activity.blockLevelUnlocked++;
            activity.savePreferences();
        }
        // Runs for every completion state, including skipped views. The action time, the slots and
        // the next rewarded load are therefore updated even when no reward was given.
        MainActivity activity = (MainActivity)target;
        activity.lastActionMillis = System.currentTimeMillis();
        activity.optionsScene.updateSlots();
        activity.showRewardMsg();
        activity.loadUnityRewarded();
    }

    @Override
    public final void onUnityAdsShowFailure(String pPlacementId, UnityAds.UnityAdsShowError pError, String pMessage) {

    }

    @Override
    public final void onUnityAdsShowStart(String pPlacementId) {

    }

    /**
     * For kind 0, target must be a MainActivity. For any other kind, it must be a Hammer6Scene, or
     * the cast throws.
     */
    @Override
    public final InputStream open() throws IOException {
        switch (kind){
            case 0: return ((MainActivity)target).getAssets().open("gfx/share.png");
            default: return ((Hammer6Scene)target).activity.getAssets().open("hammer_6/body.png");
        }
    }
}
