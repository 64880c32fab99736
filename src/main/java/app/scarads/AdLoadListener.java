package app.scarads;

/**
 * Told when a SCAR loader has loaded its ad.
 */
public interface AdLoadListener
{
	/**
	 * Takes no arguments, so the listener has to know which ad it waits for.
	 */
	void onAdLoaded();
}
