// Stand-in for the cross-promo network's layer callback, under the name the game uses.
package ads;

public interface AdStateCallback {
	void onAdLoadFailed(String what, String why);

	void onAdShowFailed(String what, String why);

	/** An offer was closed. */
	void onAdClosed();

	/** The list was closed. */
	void onAdDismissed();
}
