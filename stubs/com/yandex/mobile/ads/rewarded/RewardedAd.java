// Stand-in for Yandex Mobile Ads' RewardedAd: showing reports shown, impression, the reward and
// dismissed on the main looper; an ad shows once.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class RewardedAd {
	private final String adUnitId;
	private RewardedAdEventListener listener;
	private boolean shown;

	RewardedAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() { return adUnitId; }

	public void setAdEventListener(RewardedAdEventListener listener) { this.listener = listener; }

	/**
	 * Draws nothing, gives a fixed reward and dismisses at once, while Yandex uses the unit's
	 * configured reward and waits for the user.
	 */
	public void show(Activity activity) {
		new Handler(Looper.getMainLooper()).post(() -> {
			RewardedAdEventListener current = listener;
			if (current == null) {
				return;
			}
			if (shown) {
				current.onAdFailedToShow(new AdError("The ad has already been shown."));
				return;
			}
			shown = true;
			current.onAdShown();
			current.onAdImpression(new ImpressionData("{\"adUnitId\":\"" + adUnitId + "\"}"));
			current.onRewarded(new Reward(1, "unlock"));
			if (listener != null) {
				listener.onAdDismissed();
			}
		});
	}
}
