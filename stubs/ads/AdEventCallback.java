// Stand-in for the cross-promo network's banner callback, under the name the game uses.
package ads;

public interface AdEventCallback {
	void onAdLoadFailed(String what, String why);

	void onAdShowFailed(String what, String why);

	/** The house banner loaded; the game may show its ads again. */
	void onAdsReload();
}
