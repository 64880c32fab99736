// Stand-in for Google Mobile Ads' AppOpenAd load callback (obfuscated x0.b_2).
package x0;

public abstract class b_2 {
	/** The ad failed to load. */
	public void b(n0.m_2 error) {
	}

	/** The ad loaded; the argument is the x0.a_2. */
	public void c(Object ad) {
	}
}
