// Stand-in for AndEngine's TextureOptions: how a texture is filtered (kept, not used).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions(false, false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true, true);

	public final boolean mBilinear;
	public final boolean mPreMultiplyAlpha;

	private TextureOptions(boolean bilinear, boolean preMultiplyAlpha) {
		this.mBilinear = bilinear;
		this.mPreMultiplyAlpha = preMultiplyAlpha;
	}
}
