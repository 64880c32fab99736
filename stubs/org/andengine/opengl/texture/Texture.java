// Stand-in for AndEngine's Texture: a sized image whose loaded state the TextureManager keeps.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected final TextureManager mTextureManager;
	protected int mWidth;
	protected int mHeight;

	protected Texture(TextureManager textureManager, int width, int height) {
		this.mTextureManager = textureManager;
		this.mWidth = width;
		this.mHeight = height;
	}

	@Override
	public int getWidth() { return mWidth; }

	@Override
	public int getHeight() { return mHeight; }

	@Override
	public void load() { mTextureManager.loadTexture(this); }

	@Override
	public void unload() { mTextureManager.unloadTexture(this); }

	/**
	 * True right after load() here, unlike AndEngine, which waits for the GL upload.
	 */
	@Override
	public boolean isLoadedToHardware() { return mTextureManager.isLoaded(this); }
}
