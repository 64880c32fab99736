// Stand-in for Yandex Mobile Ads' Reward.
package com.yandex.mobile.ads.rewarded;

public class Reward {
	/**
	 * Amount and type are dropped here; the real Reward returns them.
	 */
	public Reward(int amount, String type) {
	}
}
