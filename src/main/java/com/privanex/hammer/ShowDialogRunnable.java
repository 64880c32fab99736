/*
 * Builds and shows the withdraw dialog on the UI thread. The dialog has scrollable explanatory
 * text, a confirm button wired to GiveConsentListener, a negative button wired to
 * NoOpDialogClickListener and a WithdrawDialogDismissListener.
 */
package com.privanex.hammer;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowDialogRunnable implements Runnable {
   final DialogThread thread;

   ShowDialogRunnable(DialogThread thread) {
      this.thread = thread;
   }

   public final void run() {
      MainActivity activity = this.thread.holder.holder.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(R.string.withdraw_title);
      ScrollView scrollView = new ScrollView(activity.getApplicationContext());
      TextView textView = new TextView(activity);
      textView.setText(R.string.withdraw_text);
      scrollView.addView(textView);
      builder.setView(scrollView);
      builder.setPositiveButton(R.string.withdraw_confirm, new GiveConsentListener(activity));
      builder.setNegativeButton(R.string.withdraw_cancel, new NoOpDialogClickListener());
      builder.setOnDismissListener(new WithdrawDialogDismissListener(activity));
      // Banners are hidden and currentSceneName is switched to alertDialogScene before show, so
      // both are already in place while the dialog is visible.
      activity.hideBannerAds();
      activity.currentSceneName = "alertDialogScene";
      builder.show();
   }
}
