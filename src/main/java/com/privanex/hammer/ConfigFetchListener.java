/*
 * Applies fetched remote config values to MainActivity once the task started by RemoteConfigLoader
 * completes. Every outcome marks the config as loaded, but values are read only when task.m() is
 * true. Each value is copied into an activity field and, where the promo scene or interstitial
 * controller already exists, pushed into it as well. Most numeric reads have their own try block,
 * so a bad value leaves only that field unchanged; a failing unguarded read is caught by the outer
 * catch and skips everything after it.
 */
package com.privanex.hammer;

import promo.InterstitialController;

import g1.Task;

final class ConfigFetchListener implements g1.d_2 {

    /**
     * The loader's activity owns every field this listener writes.
     */
    final RemoteConfigLoader loader;

    ConfigFetchListener(RemoteConfigLoader remoteConfigLoader) {
        this.loader = remoteConfigLoader;
    }

    @Override
    public final void onComplete(Task task) {
        // Whatever the outcome, the start scene need not wait any longer for the config.
        loader.activity.configLoaded = true;
        if (task.m()) {
            try {
                MainActivity activity = loader.activity;
                String contentRating = activity.remoteConfig.getString("max_ad_content_rating");
                // A consentMode of 3 or higher keeps the existing content rating, so remote config
                // cannot change it there.
                if (activity.consentMode < 3) {
                    // Only the four listed ratings are accepted; any other string leaves
                    // adContentRating unchanged.
                    switch (contentRating) {
                        case "G":
                            activity.adContentRating = "G";
                            break;
                        case "PG":
                            activity.adContentRating = "PG";
                            break;
                        case "T":
                            activity.adContentRating = "T";
                            break;
                        case "MA":
                            activity.adContentRating = "MA";
                            break;
                    }
                }
                try {
                    // The key embeds the current interval: with adIntervalMillis at 60000 it reads
                    // "interstitial_period_60000", the same key RemoteConfigLoader registers a
                    // default under.
                    long interval = activity.remoteConfig.getLong("interstitial_period_" + Long.toString(activity.adIntervalMillis));
                    // Accepts only 1 to 300000 ms (at most five minutes); zero, negative or larger
                    // values keep the old interval.
                    if (interval > 0 && interval <= 300000) {
                        activity.adIntervalMillis = interval;
                    }
                } catch (Exception unused) {
                }
                if (activity.remoteConfig.getBoolean("show_ad_on_exit")) {
                    MainActivity.enablePromo(activity);
                    PromoScene promoScene = activity.promoScene;
                    // Shows the exit button only when the promo scene exists, its menu is not
                    // shown and the button is not already shown, so the button is not shown twice.
                    if (promoScene != null && !promoScene.isMenuShown() && !activity.promoScene.menuLayer.isExitButtonShown()) {
                        activity.promoScene.menuLayer.showExitButton();
                    }
                }
                if (!activity.remoteConfig.getBoolean("show_banner_for_children")) {
                    MainActivity.disallowBannersForChildren(activity);
                    // Banners are hidden immediately only when consentMode is exactly 3; other
                    // modes are left as they are.
                    if (activity.consentMode == 3) {
                        activity.hideBannerAds();
                    }
                }
                try {
                    // The long is cast to int, so a remote value beyond int range wraps instead of
                    // throwing.
                    activity.linkType = (int)activity.remoteConfig.getLong("more_button_mode");
                } catch (Exception unused) {
                }
                try {
                    activity.homeInterstitialButtonMode = (int) activity.remoteConfig.getLong("home_interstitial_button_mode");
                    // With no promo scene yet, only the activity field changes.
                    PromoScene promoScene = activity.promoScene;
                    if (promoScene != null) {
                        int i = activity.homeInterstitialButtonMode;
                        promoScene.menuLayer.setHomeInterstitialButtonMode(i);
                    }
                } catch (Exception unused) {
                }

                try {
                    activity.homeInterstitialOfflineMode = (int) activity.remoteConfig.getLong("home_interstitial_offline_mode");
                    PromoScene promoScene = activity.promoScene;
                    if (promoScene != null) {
                        int i = activity.homeInterstitialOfflineMode;
                        promoScene.menuLayer.setHomeInterstitialOfflineMode(i);
                    }
                } catch (Exception unused) {
                }

                try {
                    activity.homeBannerOfflineMode = (int) activity.remoteConfig.getLong("home_banner_offline_mode");
                    // With no interstitial controller yet, only the activity field changes.
                    InterstitialController interstitialController = activity.interstitialController;
                    if (interstitialController != null) {
                        int i = activity.homeBannerOfflineMode;
                        interstitialController.setHomeBannerOfflineMode(i);
                    }
                } catch (Exception unused) {
                }

                try {
                    activity.storeMode = (int) activity.remoteConfig.getLong("direct_button_mode");
                } catch (Exception unused) {
                }

                try {
                    activity.developerUrl = activity.remoteConfig.getString("more_button_other_value");
                } catch (Exception unused) {
                }

                // Unlike the modes, the two review flags have no try block of their own, so a
                // failure here skips the remaining reads through the outer catch.
                activity.alertDialogEnabled = activity.remoteConfig.getBoolean("show_my_review_window");

                try {
                    activity.alertDialogMode = (int) activity.remoteConfig.getLong("minimum_rating_for_review");
                } catch (Exception unused) {
                }

                activity.inGameAdEnabled = activity.remoteConfig.getBoolean("ask_for_review_during_the_game");
            } catch (Exception unused2) {
            }
        }
    }
}
