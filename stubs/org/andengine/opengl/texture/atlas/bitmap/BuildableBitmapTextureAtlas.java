// Stand-in for AndEngine's BuildableBitmapTextureAtlas: collects images, then places them all in
// the atlas when built.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final ArrayList<TextureRegion> mSources = new ArrayList<TextureRegion>();

	public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
		super(textureManager, width, height, textureOptions);
	}

	void addSource(TextureRegion region) {
		mSources.add(region);
	}

	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder builder) throws TextureAtlasBuilderException {
		builder.build(this, mSources);
		mSources.clear();
		return this;
	}
}
