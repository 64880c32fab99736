// Stand-in for the Unity SCAR adapter base (obfuscated i): the SDK asks it to load
// interstitial, banner and rewarded ads; b caches loaded ads by placement id.
package com.unity3d.scar.adapter.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.content.Context;
import android.widget.RelativeLayout;

import app.scarads.AdMetadata;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public abstract class i {
	/** The signals collector. */
	public Object a;
	/** Loaded ads by placement id. */
	public final Map<String, Object> b = new ConcurrentHashMap<String, Object>();
	/** The error handler. */
	public final d_2 d;

	public i(d_2 errorHandler) {
		this.d = errorHandler;
	}

	/** Loads an interstitial ad. */
	public abstract void a(Context context, AdMetadata metadata, ScarInterstitialAdHandler handler);

	/** Loads a banner ad into the layout. */
	public abstract void b(Context context, RelativeLayout layout, AdMetadata metadata, int width, int height,
			ScarBannerAdHandler handler);

	/** Loads a rewarded ad. */
	public abstract void c(Context context, AdMetadata metadata, ScarRewardedAdHandler handler);
}
