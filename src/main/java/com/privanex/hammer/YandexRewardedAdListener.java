/*
 * Handles Yandex rewarded ad events for MainActivity. A reward increments blockLevelUnlocked and
 * saves it, while both dismissal and a failed show drop the current ad and request a new one.
 * Impression, click and show events are ignored.
 */
package com.privanex.hammer;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

final class YandexRewardedAdListener implements RewardedAdEventListener {

    final MainActivity activity;

    YandexRewardedAdListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdImpression(ImpressionData impressionData) {
    }

    @Override
    public final void onAdDismissed() {
        // Detaching the listener before clearing the field stops the old ad from calling back
        // here; the null check covers an ad that is already cleared.
        if (activity.yandexRewardedAd != null) {
            activity.yandexRewardedAd.setAdEventListener(null);
            activity.yandexRewardedAd = null;
        }
        activity.loadYandexRewardedAd();
        // Only dismissal resets lastActionMillis and refreshes the options scene slots; a failed
        // show does neither.
        activity.lastActionMillis = System.currentTimeMillis();
        activity.optionsScene.updateSlots();
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onRewarded(Reward reward) {
        activity.blockLevelUnlocked++;
        activity.savePreferences();
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        if (activity.yandexRewardedAd != null) {
            activity.yandexRewardedAd.setAdEventListener(null);
            activity.yandexRewardedAd = null;
        }
        activity.loadYandexRewardedAd();
    }
}
