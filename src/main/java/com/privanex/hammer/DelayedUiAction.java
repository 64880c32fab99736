package com.privanex.hammer;

/**
 * The UI step DelayedUiThread posts. Mode 0: the house promo offered on leaving was closed, so
 * the start scene comes back. Mode 1: the player asked to give consent from the privacy dialog,
 * so the terms dialog opens again.
 */
final class DelayedUiAction implements Runnable {
	final DelayedUiThread thread;
	public final int mode;

	DelayedUiAction(DelayedUiThread thread, int mode) {
		this.thread = thread;
		this.mode = mode;
	}

	@Override
	public final void run() {
		// Any mode other than 0 takes the consent path, so target must then be a
		// DialogDismissRestartListener.
		switch (mode) {
		case 0: {
			// Mode 0 needs target to be a PromoScene, or the cast throws.
			MainActivity activity = ((PromoScene) thread.target).activity;
			activity.mEngine.setScene(activity.startScene);
			activity.currentSceneName = "startScene";
			// Ads are shown only after the scene name is updated.
			activity.showAdsForScene();
			break;
		}
		default: {
			MainActivity activity = ((DialogDismissRestartListener) thread.target).holder.activity;
			new TermsDialog(activity).show2();
			break;
		}
		}
	}
}
