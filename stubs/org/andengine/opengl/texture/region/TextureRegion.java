// Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	protected final ITexture mTexture;
	protected float mTextureX;
	protected float mTextureY;
	protected final float mWidth;
	protected final float mHeight;

	public TextureRegion(ITexture texture, float textureX, float textureY, float width, float height) {
		this.mTexture = texture;
		this.mTextureX = textureX;
		this.mTextureY = textureY;
		this.mWidth = width;
		this.mHeight = height;
	}

	@Override
	public ITexture getTexture() { return mTexture; }

	public float getTextureX() { return mTextureX; }

	public float getTextureY() { return mTextureY; }

	public void setTexturePosition(float x, float y) {
		mTextureX = x;
		mTextureY = y;
	}

	@Override
	public float getWidth() { return mWidth; }

	@Override
	public float getHeight() { return mHeight; }
}
