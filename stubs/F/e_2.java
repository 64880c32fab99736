// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated F.e_2).
package F;

public abstract class e_2 {
	/** The ad was dismissed. */
	public void j() {
	}

	/** The ad failed to show. */
	public void k(n0.b_2 error) {
	}

	/** The ad was shown. */
	public void m() {
	}
}
