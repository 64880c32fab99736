// Stand-in for Google Mobile Ads' AdSize (obfuscated n0.h_2).
package n0;

import android.content.Context;

public final class h_2 {
	private final int widthDp;
	private final int heightDp;

	private h_2(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}

	/** The anchored adaptive banner size for a width in dp: 15% of the width, 50 to 90 dp high. */
	public static h_2 a(Context context, int widthDp) {
		return new h_2(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
	}

	public int getWidth() { return widthDp; }

	public int getHeight() { return heightDp; }
}
