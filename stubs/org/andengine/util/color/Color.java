// Stand-in for AndEngine's Color: red, green, blue and alpha from 0 to 1.
package org.andengine.util.color;

public class Color {
	public static final int WHITE_ABGR_PACKED_INT = 0xFFFFFFFF;

	/**
	 * Fixed here; AndEngine's Color has setters.
	 */
	private final float mRed;
	private final float mGreen;
	private final float mBlue;
	private final float mAlpha;

	public Color(float red, float green, float blue) {
		this(red, green, blue, 1);
	}

	public Color(float red, float green, float blue, float alpha) {
		this.mRed = red;
		this.mGreen = green;
		this.mBlue = blue;
		this.mAlpha = alpha;
	}

	public float getRed() { return mRed; }

	public float getGreen() { return mGreen; }

	public float getBlue() { return mBlue; }

	public float getAlpha() { return mAlpha; }

	/**
	 * Exact float match here; AndEngine compares the packed 8-bit channels instead.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Color)) {
			return false;
		}
		Color color = (Color) other;
		return mRed == color.mRed && mGreen == color.mGreen && mBlue == color.mBlue && mAlpha == color.mAlpha;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(mRed) * 31 * 31 * 31 + Float.hashCode(mGreen) * 31 * 31 + Float.hashCode(mBlue) * 31
				+ Float.hashCode(mAlpha);
	}

	@Override
	public String toString() {
		return "[Red: " + mRed + ", Green: " + mGreen + ", Blue: " + mBlue + ", Alpha: " + mAlpha + "]";
	}
}
