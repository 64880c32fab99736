// Stand-in for Google Mobile Ads' RequestConfiguration.Builder (obfuscated n0.p).
package n0;

public final class p {
	private String rating = "";
	private boolean underAgeOfConsent;

	public p() {
	}

	/** Sets the maximum ad content rating. */
	public p b(String rating) {
		this.rating = rating;
		return this;
	}

	/** Tags requests for users under the age of consent. */
	public p c() {
		underAgeOfConsent = true;
		return this;
	}

	/** Builds the configuration. */
	public q_2 a() {
		return new q_2(rating, underAgeOfConsent);
	}
}
