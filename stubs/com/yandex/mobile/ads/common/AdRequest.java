// Stand-in for Yandex Mobile Ads' AdRequest.
package com.yandex.mobile.ads.common;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public Builder() {
		}

		public AdRequest build() { return new AdRequest(); }
	}
}
