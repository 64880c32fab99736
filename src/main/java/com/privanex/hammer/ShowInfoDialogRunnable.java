/*
 * Builds the help dialog with scrolling text and hides banner ads while it is open. When the
 * dialog closes, AlertDismissListener shows the ads again and restores the start scene name.
 */
package com.privanex.hammer;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the help dialog on the UI thread.
 */
final class ShowInfoDialogRunnable implements Runnable {
	final InfoDialogThread thread;
	
	ShowInfoDialogRunnable(InfoDialogThread inInfoDialogThread){
		thread = inInfoDialogThread;
	}
	
	public final void run(){
		MainActivity activity = thread.button.parent.activity;
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		alert.setTitle(R.string.help_title);
		// The help text sits in a ScrollView so that content longer than the dialog can still be
		// scrolled through.
		ScrollView scrollView = new ScrollView(activity.getApplicationContext());
		TextView tv = new TextView(activity);
		tv.setText(R.string.help_content);
		scrollView.addView(tv);
		alert.setView(scrollView); 
		alert.setPositiveButton("Ok", new EmptyClickListener());
		alert.setOnDismissListener(new AlertDismissListener(activity));
		activity.hideBannerAds();
		// The scene name is set before the dialog is shown.
		activity.currentSceneName = "alertDialogScene";
		alert.show();
	}
}
