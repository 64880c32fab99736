// Stand-in for UMP's OnConsentInfoUpdateSuccessListener, under the name the game uses.
package callback;

public interface ClickCallback {
	void onClick();
}
