// Stand-in for UMP's OnConsentInfoUpdateFailureListener, under the name the game uses.
package callback;

public interface ActionCallback {
	/**
	 * No FormError argument, unlike UMP's listener.
	 */
	void onClick();
}
