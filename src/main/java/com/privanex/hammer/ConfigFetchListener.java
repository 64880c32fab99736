package com.privanex.hammer;

import promo.InterstitialController;

import g1.Task;

/**
 * Receives the completion of the remote-config fetch started by RemoteConfigLoader and copies the
 * fetched values onto MainActivity.
 */
final class ConfigFetchListener implements g1.d_2 {

    final RemoteConfigLoader loader;

    ConfigFetchListener(RemoteConfigLoader remoteConfigLoader) {
        this.loader = remoteConfigLoader;
    }

    @Override
    public final void onComplete(Task task) {
        // Whatever the outcome, the start scene need not wait any longer for the config.
        loader.activity.configLoaded = true;
        // Runs only when the task reports success; on failure every field keeps the value it had
        // before the fetch.
        if (task.m()) {
            try {
                MainActivity mainActivity = loader.activity;
                MainActivity mainActivity2 = loader.activity;
                String strH = mainActivity.remoteConfig.getString("max_ad_content_rating");
                // A consentMode of 3 or higher keeps the existing content rating, so remote config
                // cannot change it there.
                if (mainActivity2.consentMode < 3) {
                    // Values other than the four listed ratings are ignored and the current rating
                    // stays.
                    switch (strH) {
                        case "G":
                            mainActivity2.adContentRating = "G";
                            break;
                        case "PG":
                            mainActivity2.adContentRating = "PG";
                            break;
                        case "T":
                            mainActivity2.adContentRating = "T";
                            break;
                        case "MA":
                            mainActivity2.adContentRating = "MA";
                            break;
                    }
                }
                try {
                    // The key is built from the current interval, e.g. an interval of 30000 reads
                    // "interstitial_period_30000".
                    long jG = mainActivity2.remoteConfig.getLong("interstitial_period_" + Long.toString(mainActivity2.adIntervalMillis));
                    // Only values from 1 to 300000 ms (five minutes) are taken; zero, negative or
                    // larger values keep the current interval.
                    if (jG > 0 && jG <= 300000) {
                        mainActivity2.adIntervalMillis = jG;
                    }
                } catch (Exception unused) {
                }
                if (mainActivity2.remoteConfig.getBoolean("show_ad_on_exit")) {
                    MainActivity.enablePromo(mainActivity2);
                    PromoScene promoScene = mainActivity2.promoScene;
                    // The exit button is shown only when the promo scene exists, its menu is not
                    // open and the button is not already visible.
                    if (promoScene != null && !promoScene.isMenuShown() && !mainActivity2.promoScene.menuLayer.isExitButtonShown()) {
                        mainActivity2.promoScene.menuLayer.showExitButton();
                    }
                }
                if (!mainActivity2.remoteConfig.getBoolean("show_banner_for_children")) {
                    MainActivity.disallowBannersForChildren(mainActivity2);
                    // Banners are hidden at once only in content mode 3.
                    if (mainActivity2.consentMode == 3) {
                        mainActivity2.hideBannerAds();
                    }
                }
                // Each numeric key has its own try block, so a bad value for one key leaves that
                // field unchanged without skipping the keys after it.
                try {
                    mainActivity2.linkType = (int)mainActivity2.remoteConfig.getLong("more_button_mode");
                } catch (Exception unused) {
                }
                try {
                    mainActivity2.promoParam1 = (int) mainActivity2.remoteConfig.getLong("home_interstitial_button_mode");
                    // The promo scene may not exist yet; the mode is still stored on the activity
                    // for later use.
                    PromoScene promoScene = mainActivity2.promoScene;
                    if (promoScene != null) {
                        int i = mainActivity2.promoParam1;
                        promoScene.menuLayer.setHomeInterstitialButtonMode(i);
                    }
                } catch (Exception unused) {
                }

                try {
                    mainActivity2.promoParam2 = (int) mainActivity2.remoteConfig.getLong("home_interstitial_offline_mode");
                    PromoScene promoScene = mainActivity2.promoScene;
                    if (promoScene != null) {
                        int i = mainActivity2.promoParam2;
                        promoScene.menuLayer.setHomeInterstitialOfflineMode(i);
                    }
                } catch (Exception unused) {
                }

                try {
                    mainActivity2.interstitialMode = (int) mainActivity2.remoteConfig.getLong("home_banner_offline_mode");
                    InterstitialController interstitialController = mainActivity2.interstitialController;
                    if (interstitialController != null) {
                        int i = mainActivity2.interstitialMode;
                        interstitialController.setHomeBannerOfflineMode(i);
                    }
                } catch (Exception unused) {
                }

                try {
                    mainActivity2.storeMode = (int) mainActivity2.remoteConfig.getLong("direct_button_mode");
                } catch (Exception unused) {
                }

                try {
                    mainActivity2.developerUrl = mainActivity2.remoteConfig.getString("more_button_other_value");
                } catch (Exception unused) {
                }

                // This read has no inner try; an exception here skips the two review settings
                // after it.
                mainActivity2.alertDialogEnabled = mainActivity2.remoteConfig.getBoolean("show_my_review_window");

                try {
                    mainActivity2.alertDialogMode = (int) mainActivity2.remoteConfig.getLong("minimum_rating_for_review");
                } catch (Exception unused) {
                }

                mainActivity2.inGameAdEnabled = mainActivity2.remoteConfig.getBoolean("ask_for_review_during_the_game");
            } catch (Exception unused2) {
            }
        }
    }
}
