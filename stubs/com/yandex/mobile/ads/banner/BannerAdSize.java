// Stand-in for Yandex Mobile Ads' BannerAdSize.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
	private final int width;

	private BannerAdSize(int width) {
		this.width = width;
	}

	/**
	 * Ignores the context and keeps only the width, while the Yandex SDK's sticky size also works
	 * out an adaptive height.
	 */
	public static BannerAdSize stickySize(Context context, int width) { return new BannerAdSize(width); }

	public int getWidth() { return width; }
}
