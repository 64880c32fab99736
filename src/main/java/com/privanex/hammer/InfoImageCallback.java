/*
 * Plays two roles, and each role casts owner differently. As a rating listener it expects a
 * StartupTimerCallback: after a choice it updates and saves the activity's feedback state, shows
 * ads and marks startScene as current. As a stream opener it expects a MainActivity and opens the
 * info image asset. Each instance must be built with the owner type that matches the method it
 * will receive.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import app.scene.RatingListener;

final class InfoImageCallback implements RatingListener, IInputStreamOpener {
	final Object owner;
	
	public InfoImageCallback(Object owner) {
		this.owner = owner;
	}
	
	@Override
    public final void onChoice(int result) {
		
		// Results 0 and 1 also set feedbackShown; result 2 only saves.
		if (result == 0) {
			MainActivity activity = ((StartupTimerCallback)owner).activity;
			
			activity.feedbackShown = true;
			activity.savePreferences();
		}
		else if (result == 1) {
			MainActivity activity = ((StartupTimerCallback)owner).activity;

			activity.feedbackShown = true;
			activity.savePreferences();
		}
		else if (result == 2) {
			MainActivity activity = ((StartupTimerCallback)owner).activity;
			activity.savePreferences();
		}

		// Runs for every result. Values other than 0, 1 and 2 skip the preferences step but still
		// show ads and switch the scene name.
		StartupTimerCallback owner2 = ((StartupTimerCallback)owner);
		owner2.activity.showAdsForScene();
		owner2.activity.currentSceneName = "startScene";
	}

	@Override
	public final InputStream open() throws IOException {
		return ((MainActivity)owner).getAssets().open("gfx/info.png");
	}
}
