/*
 * When the dialog closes, shows ads for the scene again and sets the current scene name back to
 * the start scene.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class WithdrawDialogDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;
	WithdrawDialogDismissListener(MainActivity inActivity){
		activity = inActivity;
	}
	public final void onDismiss(DialogInterface dialog){
		activity.showAdsForScene();
		activity.currentSceneName = "startScene";
	}
}
