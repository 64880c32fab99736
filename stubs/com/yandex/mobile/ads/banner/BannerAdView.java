// Stand-in for Yandex Mobile Ads' BannerAdView. No network: a load answers on the main looper,
// loaded unless MobileAds.noFill is set, and shows a plain label.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class BannerAdView extends FrameLayout {
	private String adUnitId;
	private BannerAdSize adSize;
	private BannerAdEventListener listener;
	private boolean loaded;
	private boolean destroyed;

	public BannerAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

	public void setAdSize(BannerAdSize adSize) { this.adSize = adSize; }

	public void setBannerAdEventListener(BannerAdEventListener listener) { this.listener = listener; }

	public boolean isLoaded() { return loaded; }

	public boolean isDestroyed() { return destroyed; }

	/**
	 * The request, ad unit id and size are ignored here, and no impression, click or
	 * leave-application event is ever sent, unlike the Yandex SDK.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed) {
				return;
			}
			if (MobileAds.noFill) {
				if (listener != null) {
					listener.onAdFailedToLoad(new AdRequestError(AdRequestError.CODE_NO_FILL, "Ad request completed successfully, but there are no ads available."));
				}
				return;
			}
			if (!loaded) {
				TextView label = new TextView(getContext());
				label.setText("Ad");
				label.setGravity(Gravity.CENTER);
				addView(label);
			}
			loaded = true;
			if (listener != null) {
				listener.onAdLoaded();
			}
		});
	}

	public void destroy() {
		destroyed = true;
		removeAllViews();
	}
}
