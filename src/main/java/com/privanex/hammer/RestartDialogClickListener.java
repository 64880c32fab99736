/*
 * On click, records that feedback was shown and saves the preferences so the flag is stored. It
 * then opens the store listing for this app's package with the tag "hammer".
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class RestartDialogClickListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	
	RestartDialogClickListener(MainActivity parent)
	{
		activity = parent;
	}
	
	@Override
	public final void onClick(android.content.DialogInterface dialog, int which)
	{
		activity.feedbackShown = true;
		activity.savePreferences();
		activity.openGooglePlayListing(activity.getApplicationContext().getPackageName(), "hammer");
	}
};
