// Stand-in for Yandex Mobile Ads' ImpressionData.
package com.yandex.mobile.ads.common;

public class ImpressionData {
	/**
	 * The raw data is dropped here; the real ImpressionData returns it from getRawData.
	 */
	public ImpressionData(String rawData) {
	}
}
