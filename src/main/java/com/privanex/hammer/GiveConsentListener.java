package com.privanex.hammer;

import android.content.DialogInterface;

/**
 * Dialog click listener that stores consent status 2, saves the preferences
 * and records the choice.
 */
final class GiveConsentListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	/**
	 * @param activity The main activity
	 */
	GiveConsentListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface pDialog, int pWhich) {
		// Status 2 is the value the privacy dialog reads to show its Give Consent link.
		activity.consentMode = 2;
		// Preferences are saved before the record so the stored status matches the recorded
		// choice.
		activity.savePreferences();
		activity.saveConsentRecord(activity.getResources().getString(R.string.give_consent_button));
	}
}
