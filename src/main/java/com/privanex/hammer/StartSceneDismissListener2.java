package com.privanex.hammer;

import android.content.DialogInterface;

final class StartSceneDismissListener2 implements DialogInterface.OnDismissListener {
	final MainActivity activity;
	StartSceneDismissListener2(MainActivity inActivity){
		activity = inActivity;
	}
	public final void onDismiss(DialogInterface dialog){
		// Ads come back and the scene name is reset to "startScene" whenever the dialog closes,
		// however it was dismissed.
		activity.showAdsForScene();
		activity.currentSceneName = "startScene";
	}
}
