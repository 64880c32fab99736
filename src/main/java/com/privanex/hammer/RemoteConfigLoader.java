/*
 * A background thread that gets the remote config instance and registers defaults taken from the
 * activity's current field values. It then attaches a ConfigFetchListener to the task returned by
 * remoteConfig.d(), and that listener writes the results back into the same fields. If any step
 * throws, the exception is printed and the listener is never attached, so configLoaded is not set
 * by this run.
 */
package com.privanex.hammer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import g1.Task;

import java.util.HashMap;
import java.util.Map;

final class RemoteConfigLoader extends Thread {

    final MainActivity activity;

    RemoteConfigLoader(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {


        try {
            activity.remoteConfig = FirebaseRemoteConfig.getInstance();

            // The keys match those ConfigFetchListener reads, and most values are the activity's
            // current settings.
            final Map<String, Object> defaults = new HashMap<>();

            defaults.put("max_ad_content_rating", "T");
            // The current interval is part of the key name, so ConfigFetchListener later reads
            // this entry back under the same name.
            defaults.put("interstitial_period_" + activity.adIntervalMillis, activity.adIntervalMillis);
            defaults.put("show_ad_on_exit", "false");
            defaults.put("show_banner_for_children", "true");
            defaults.put("more_button_mode", activity.linkType);
            defaults.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
            defaults.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
            defaults.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
            defaults.put("direct_button_mode", activity.storeMode);
            defaults.put("more_button_other_value", activity.developerUrl);
            defaults.put("show_my_review_window", activity.alertDialogEnabled);
            defaults.put("minimum_rating_for_review", activity.alertDialogMode);
            defaults.put("ask_for_review_during_the_game", activity.inGameAdEnabled);

            // Defaults are passed before d() is called, so they are in place by the time the
            // listener reads values.
            activity.remoteConfig.j(defaults);
            final Task task = activity.remoteConfig.d();
            task.b(new ConfigFetchListener(this));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
