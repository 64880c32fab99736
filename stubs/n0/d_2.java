// Stand-in for Google Mobile Ads' AdListener of a banner (obfuscated n0.d_2).
package n0;

public abstract class d_2 {
	/** The ad failed to load. */
	public void h(m_2 error) {
	}

	/** The ad loaded. */
	public void l() {
	}
}
