/*
 * When a dialog closes, shows the scene's ads again and sets the current scene name back to the
 * start scene.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;
	AlertDismissListener(MainActivity inActivity){
		activity = inActivity;
	}
	public final void onDismiss(DialogInterface dialog){
		activity.showAdsForScene();
		activity.currentSceneName = "startScene";
	}
}
