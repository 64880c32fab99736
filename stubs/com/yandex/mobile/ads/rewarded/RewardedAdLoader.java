// Stand-in for Yandex Mobile Ads' RewardedAdLoader. No network: a load answers on the main
// looper, loaded unless MobileAds.noFill is set.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public final class RewardedAdLoader {
	private RewardedAdLoadListener listener;

	public RewardedAdLoader(Context context) {
	}

	public void setAdLoadListener(RewardedAdLoadListener listener) { this.listener = listener; }

	public void loadAd(AdRequestConfiguration configuration) {
		new Handler(Looper.getMainLooper()).post(() -> {
			RewardedAdLoadListener current = listener;
			if (current == null) {
				return;
			}
			if (MobileAds.noFill) {
				current.onAdFailedToLoad(new AdRequestError(AdRequestError.CODE_NO_FILL, "No fill"));
			} else {
				current.onAdLoaded(new RewardedAd(configuration.getAdUnitId()));
			}
		});
	}
}
