/*
 * Click callback that reports a failed consent update to the activity. As a stream opener it
 * supplies the vibration image from the assets.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import callback.ActionCallback;
import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VibrationCallback implements IInputStreamOpener, ActionCallback {
	
	final MainActivity activity;

	public VibrationCallback(MainActivity inActivity){
		activity = inActivity;
	}
	
	@Override
	public final void onClick(){
		activity.onConsentUpdateFailed();
	}
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/vibration.png");
	}
}
