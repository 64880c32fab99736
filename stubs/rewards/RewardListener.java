// Stand-in for Google Mobile Ads' reward listener (OnUserEarnedRewardListener), under the name the
// game uses.
package rewards;

public interface RewardListener {
	/**
	 * Takes no reward item, unlike Google Mobile Ads, which passes its type and amount.
	 */
	void onRewardEarned();
}
