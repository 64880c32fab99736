/*
 * When the dialog is dismissed, shows the scene's ads and marks the start scene as current, unless
 * the shared holder already has its dismissed flag set.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class GameDialogDismissListener implements DialogInterface.OnDismissListener
{
	final DialogHolder dialogHolder;
	
	GameDialogDismissListener(DialogHolder holder)
	{
		this.dialogHolder = holder;
	}
	
	@Override
    public void onDismiss(DialogInterface dialog)
    {
		
	  if (!dialogHolder.dismissed)
	  {
	    dialogHolder.activity.showAdsForScene();
	    dialogHolder.activity.currentSceneName = "startScene";
	  }
	}
}
