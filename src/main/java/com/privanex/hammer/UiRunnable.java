/*
 * A UI-thread task whose mode chooses both the action and how target is cast. Mode 0 expects a
 * PollingThread and shows the exit confirmation dialog for its activity. Any other mode expects a
 * MainActivity and hides each banner view that exists.
 */
package com.privanex.hammer;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

final class UiRunnable implements Runnable {
	public final int mode;
	final Object target;

	public UiRunnable(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {

		switch (mode) {
			case 0: {
				MainActivity activity = ((PollingThread) target).owner.activity;

				// Sets the counter to 2 whenever this dialog is built, whatever its previous
				// value.
				activity.alertShownCount = 2;

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

				alertDialogBuilder.setTitle(R.string.exit_title);
				alertDialogBuilder.setIcon(R.drawable.icon);

				TextView textView = new TextView(activity);
				textView.setText(R.string.dialog_exit_text);
				alertDialogBuilder.setView(textView);

				// The close, cancel and dismiss handlers each receive the activity, so they can
				// act on it after the dialog closes.
				alertDialogBuilder.setPositiveButton(R.string.close_button_text, new RestartDialogClickListener(activity));
				alertDialogBuilder.setNegativeButton(R.string.cancel_button_text, new DismissDialogClickListener(activity));
				alertDialogBuilder.setOnDismissListener(new MainDialogDismissListener(activity));
				// Banners are hidden and the scene name switched before show(), so the activity's
				// state already reflects the dialog while it is displayed.
				activity.hideBannerAds();

				activity.currentSceneName = "alertDialogScene";
				alertDialogBuilder.show();

				break;
			}

			default: {
				MainActivity activity = ((MainActivity) target);

				// Each banner is null-checked on its own, so a view that was never created is
				// simply skipped.
				if (activity.adBannerView != null)
					activity.adBannerView.setVisibility(View.GONE);

				if (activity.unityBannerView != null)
					activity.unityBannerView.setVisibility(View.GONE);

				if (activity.yandexBannerView != null)
					activity.yandexBannerView.setVisibility(View.GONE);

				// Requests a layout pass so the container can rearrange after its children become
				// GONE.
				if (activity.adContainer != null) {
					activity.adContainer.requestLayout();
				}
				break;
			}
		}

	}
}
