// Stand-in for UMP's ConsentRequestParameters.Builder (obfuscated h1.g_2).
package h1;

public final class g_2 {
	private boolean underAgeOfConsent;

	public g_2() {
	}

	/** Tags the request as not for a user under the age of consent. */
	public g_2 b() {
		underAgeOfConsent = false;
		return this;
	}

	/** Builds the parameters. */
	public h_2 a() {
		return new h_2(underAgeOfConsent);
	}
}
