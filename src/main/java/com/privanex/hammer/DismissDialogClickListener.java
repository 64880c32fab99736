/*
 * Dialog click handler that saves the activity's preferences when clicked, whichever button was
 * pressed.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	
	DismissDialogClickListener(MainActivity parent)
	{
		activity = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.activity.savePreferences();
	}
}
