// Stand-in for Unity Ads' BannerView. No network: a load answers on the main looper, loaded
// unless UnityAds.noFill is set, and shows a plain label.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
	private final String placementId;
	private final UnityBannerSize size;
	private IListener listener;
	private boolean loaded;

	public BannerView(Activity activity, String placementId, UnityBannerSize size) {
		super(activity);
		this.placementId = placementId;
		this.size = size;
	}

	public String getPlacementId() { return placementId; }

	public UnityBannerSize getSize() { return size; }

	public void setListener(IListener listener) { this.listener = listener; }

	public boolean isLoaded() { return loaded; }

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (UnityAds.noFill) {
				if (listener != null) {
					listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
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
				listener.onBannerLoaded(this);
			}
		});
	}

	/**
	 * This stub never calls onBannerClick or onBannerLeftApplication, while the Unity Ads SDK
	 * reports them when the user taps the banner or leaves the app.
	 */
	public interface IListener {
		void onBannerLoaded(BannerView bannerView);

		void onBannerClick(BannerView bannerView);

		void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

		void onBannerLeftApplication(BannerView bannerView);

		void onBannerShown(BannerView bannerView);
	}
}
