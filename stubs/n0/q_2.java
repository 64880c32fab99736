// Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated n0.q_2).
package n0;

public final class q_2 extends AdConfig {
	private final boolean underAgeOfConsent;

	q_2(String rating, boolean underAgeOfConsent) {
		this.rating = rating;
		this.underAgeOfConsent = underAgeOfConsent;
	}

	public boolean isTaggedForUnderAgeOfConsent() { return underAgeOfConsent; }
}
