/*
 * Each time the dialog is dismissed, shows the scene's ads and sets the current scene name to the
 * start scene, without checking any flag.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class MainDialogDismissListener implements DialogInterface.OnDismissListener
{
	final MainActivity activity;
	
	MainDialogDismissListener(MainActivity parent)
	{
		activity = parent;
	}
	
	@Override
    public final void onDismiss(DialogInterface dialog)
    {
	    activity.showAdsForScene();
	    activity.currentSceneName = "startScene";
	}
}
