package app.signals;

import app.adstore.AdStore;

/**
 * Collects the SCAR signals for the ads of an adapter's store.
 */
public final class SignalsCollector
{
	final AdStore adStore;

	/**
	 * Holds the given store by reference; null is not rejected here.
	 */
	public SignalsCollector(AdStore adStore)
	{
		this.adStore = adStore;
	}
}
