// Stand-in for AndEngine's ITextureAtlasBuilder: places regions inside an atlas.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public interface ITextureAtlasBuilder {
	void build(ITexture atlas, List<TextureRegion> regions) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String message) {
			super(message);
		}
	}
}
