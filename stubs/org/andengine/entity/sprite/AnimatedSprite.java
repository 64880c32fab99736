// Stand-in for AndEngine's AnimatedSprite, used here as a tiled sprite showing one tile.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(float x, float y, float width, float height, TiledTextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, width, height, region, vbom);
	}

	/**
	 * The index is checked but not kept here, while AndEngine shows that tile.
	 */
	public void setCurrentTileIndex(int index) {
		if (index < 0 || index >= ((TiledTextureRegion) mTextureRegion).getTileCount()) {
			throw new IndexOutOfBoundsException("tile " + index);
		}
	}
}
