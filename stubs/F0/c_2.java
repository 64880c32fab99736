// Stand-in for Google Mobile Ads' RewardedAd load callback (obfuscated F0.c_2).
package F0;

public abstract class c_2 {
	/** The ad failed to load. */
	public void b(n0.m_2 error) {
	}

	/** The ad loaded; the argument is the F0.b_2. */
	public void c(Object ad) {
	}
}
