/*
 * Runnable that asks MainActivity to show an interstitial ad for the given activity.
 */
package com.privanex.hammer;

final class MainActivityTask implements Runnable
{
	final MainActivity activity;
	
	MainActivityTask(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		MainActivity.showYandexInterstitial(this.activity);
	}
}
