/*
 * Does one of two jobs on the thread that runs it, chosen by kind. Kind 0 requests a new layout of
 * the activity's ad container. Any other kind builds a scrolling privacy dialog: info text,
 * consent rows chosen from consentMode and consentInformation.c(), then policy and EULA links that
 * are always shown. Because it creates views and shows a dialog, it has to run on the UI thread. A
 * DialogHolder receives the created dialog so that the link listeners can act on it.
 */
package com.privanex.hammer;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Kind 0 re-lays out the ad container of a MainActivity target; any other kind expects a
 * PrivacyDialogThread target and builds the privacy dialog.
 */
final class PrivacyDialogRunnable implements Runnable {

	/**
	 * Its type must match kind: a MainActivity for 0, a PrivacyDialogThread otherwise; any other
	 * pairing throws ClassCastException at the cast.
	 */
	final Object target;
	public final int kind;

	public PrivacyDialogRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

    /**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		switch(kind) {
			case 0:
				MainActivity main = (MainActivity)target;
				main.adContainer.requestLayout();
				break;
			default:
				MainActivity activity = ((PrivacyDialogThread)target).button.scene.activity;
				// The holder's dialog field is set only by the final create(), so the listeners
				// must not use it before the dialog is shown.
				DialogHolder controller = new DialogHolder(activity);
				AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
				builder.setTitle(R.string.privacy_dialog_title);
				ScrollView scrollView = new ScrollView(activity.getApplicationContext());
				LinearLayout layout = new LinearLayout(activity.getApplicationContext());
				// 1 is LinearLayout.VERTICAL.
				layout.setOrientation(1);
				scrollView.addView(layout);
				TextView infoText = new TextView(activity.activity);
				infoText.setText(R.string.privacy_info);
				layout.addView(infoText);
				TextView statusText = new TextView(activity.activity);
				// Only consentMode 1 reads as given; every other value, including 2, reads as not
				// given.
				if (activity.consentMode == 1) {
					statusText.setText("\n" + activity.getResources().getString(R.string.consent_status_label) + ": "
							+ activity.getResources().getString(R.string.consent_status_given));
				} else {
					statusText.setText("\n" + activity.getResources().getString(R.string.consent_status_label) + ": "
							+ activity.getResources().getString(R.string.consent_status_not_given));
				}
				// With a null consentInformation, none of the status, withdraw, give or options
				// rows appear. With c() of 3, only Privacy Options appears. Otherwise the status
				// row appears, plus Withdraw for mode 1 or Give for mode 2; for example, mode 1
				// with c() 2 gives status and Withdraw.
				if (activity.consentInformation != null && activity.consentInformation.c() != 3) {
					layout.addView(statusText);
				}
				TextView withdrawText = new TextView(activity.activity);
				SpannableString withdrawString = new SpannableString("\nWithdraw Consent");
				// The underline covers the whole string, including the leading newline.
				withdrawString.setSpan(new UnderlineSpan(), 0, withdrawString.length(), 0);
				withdrawText.setText(withdrawString);
				withdrawText.setOnClickListener(new DialogDismissClickListener(controller));
				if (activity.consentMode == 1 && activity.consentInformation != null && activity.consentInformation.c() != 3) {
					layout.addView(withdrawText);
				}
				TextView giveText = new TextView(activity.activity);
				SpannableString giveString = new SpannableString("\nGive Consent");
				giveString.setSpan(new UnderlineSpan(), 0, giveString.length(), 0);
				giveText.setText(giveString);
				giveText.setOnClickListener(new DialogDismissRestartListener(controller));
				if (activity.consentMode == 2 && activity.consentInformation != null && activity.consentInformation.c() != 3) {
					layout.addView(giveText);
				}
				TextView optionsText = new TextView(activity.activity);
				SpannableString optionsString = new SpannableString("\nPrivacy Options");
				optionsString.setSpan(new UnderlineSpan(), 0, optionsString.length(), 0);
				optionsText.setText(optionsString);
				optionsText.setOnClickListener(new ShowAdClickListener(controller));
				if (activity.consentInformation != null && activity.consentInformation.c() == 3) {
					layout.addView(optionsText);
				}
				TextView policyText = new TextView(activity.activity);
				SpannableString policyString = new SpannableString("\nPrivacy Policy");
				policyString.setSpan(new UnderlineSpan(), 0, policyString.length(), 0);
				policyText.setText(policyString);
				policyText.setOnClickListener(new PolicyLinkClickListener(controller));
				layout.addView(policyText);
				TextView eulaText = new TextView(activity.activity);
				// Has no leading newline, so it sits directly under the policy line.
				SpannableString eulaString = new SpannableString("EULA");
				eulaString.setSpan(new UnderlineSpan(), 0, eulaString.length(), 0);
				eulaText.setText(eulaString);
				eulaText.setOnClickListener(new OpenUrlClickListener(controller));
				layout.addView(eulaText);
				builder.setView(scrollView);
				builder.setPositiveButton("OK", new EmptyDialogClickListener());
				// The dismiss listener gets the same holder as the links.
				builder.setOnDismissListener(new GameDialogDismissListener(controller));
				// hideBannerAds runs and the scene name is set before show(), so the state is
				// already in place when the dialog appears.
				activity.hideBannerAds();
				activity.currentSceneName = "alertDialogScene";
				(controller.dialog = builder.create()).show();
		}
	}
	
}
