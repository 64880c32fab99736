// Stand-in for Yandex Mobile Ads' InterstitialAd: showing reports shown, impression, dismissed
// on the main looper; an ad shows once.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class InterstitialAd {
	private final String adUnitId;
	private InterstitialAdEventListener listener;
	private boolean shown;

	InterstitialAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() { return adUnitId; }

	public void setAdEventListener(InterstitialAdEventListener listener) { this.listener = listener; }

	/**
	 * Draws nothing and ignores the activity; it dismisses at once, while Yandex waits for the
	 * user to close the ad.
	 */
	public void show(Activity activity) {
		new Handler(Looper.getMainLooper()).post(() -> {
			InterstitialAdEventListener current = listener;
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
			if (listener != null) {
				listener.onAdDismissed();
			}
		});
	}
}
