// Stand-in for Yandex Mobile Ads' AdRequestConfiguration: the ad unit to load.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {
	private final String adUnitId;

	private AdRequestConfiguration(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() { return adUnitId; }

	public static final class Builder {
		private final String adUnitId;

		public Builder(String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public AdRequestConfiguration build() { return new AdRequestConfiguration(adUnitId); }
	}
}
