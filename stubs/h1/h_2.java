// Stand-in for UMP's ConsentRequestParameters (obfuscated h1.h_2).
package h1;

public final class h_2 {
	private final boolean underAgeOfConsent;

	h_2(boolean underAgeOfConsent) {
		this.underAgeOfConsent = underAgeOfConsent;
	}

	public boolean isTagForUnderAgeOfConsent() { return underAgeOfConsent; }
}
