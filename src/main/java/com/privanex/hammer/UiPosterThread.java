package com.privanex.hammer;

import android.app.Activity;

/**
 * Background thread that posts a rewarded ad check to the UI thread.
 */
final class UiPosterThread extends Thread {

	final ButtonPanelSprite sprite;

	UiPosterThread(ButtonPanelSprite sprite) {
		this.sprite = sprite;
	}
	
	public final void run() {
		try {
			MainActivity main = sprite.scene.activity;
			Activity act = main.activity;
			// The ad check touches views, so it is posted to the UI thread instead of running on
			// this thread.
			act.runOnUiThread(new ProbeRunnable(this));
			// The sleep only delays the end of this thread; the posted check has already been
			// queued.
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
}
