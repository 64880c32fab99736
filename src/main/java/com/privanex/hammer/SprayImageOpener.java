/*
 * Plays three roles through one Object owner whose runtime type must suit the call. Opening the
 * spray image and the h1.k_2 callback a both cast the owner to MainActivity, while onRewardEarned
 * casts it to ShowRewardedAdRunnable.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SprayImageOpener implements IInputStreamOpener, h1.k_2, rewards.RewardListener {

    final Object owner;

    public SprayImageOpener(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a(h1.d_2 loader) {
        MainActivity activity = (MainActivity) this.owner;
        // The form is stored before the notification call, so that call sees the new form.
        activity.consentForm = loader;
        MainActivity.onConsentFormLoaded(activity);
    }

    @Override
    public final InputStream open() throws IOException {

        return ((MainActivity)owner).getAssets().open("gfx/spray.png");
    }

    @Override
    public final void onRewardEarned() {
        final ShowRewardedAdRunnable showRewardedAdRunnable = (ShowRewardedAdRunnable) this.owner;
        final RewardedAdThread thread = showRewardedAdRunnable.rewardedAdThread;
        MainActivity activity = thread.activity;
        // Each reward raises blockLevelUnlocked by one and saves preferences right away.
        activity.blockLevelUnlocked++;
        activity.savePreferences();
    }
}
