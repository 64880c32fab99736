// Stand-in for AndEngine's TiledTextureRegion: a region cut into equal tiles (columns x rows).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(ITexture texture, float textureX, float textureY, float width, float height,
			int tileColumns, int tileRows) {
		super(texture, textureX, textureY, width, height);
		this.mTileColumns = tileColumns;
		this.mTileRows = tileRows;
	}

	public int getTileCount() { return mTileColumns * mTileRows; }
}
