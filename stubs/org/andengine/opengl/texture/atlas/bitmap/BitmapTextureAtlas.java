// Stand-in for AndEngine's BitmapTextureAtlas: a texture of a fixed size that images are placed in.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas extends Texture {
	protected final TextureOptions mTextureOptions;

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
		super(textureManager, width, height);
		this.mTextureOptions = textureOptions;
	}
}
