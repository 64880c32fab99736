// Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated n0.q_2).
package n0;

public final class q_2 extends AdConfig {
	q_2(String rating, boolean underAgeOfConsent) {
		// The underAgeOfConsent flag is dropped here, while the real RequestConfiguration keeps
		// it.
		this.rating = rating;
	}
}
