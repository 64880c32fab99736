// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions for asset images in an
// atlas. A plain region waits for the atlas to be built; a tiled one sits at the atlas origin.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assets, String path) {
		int[] size = sizeOf(assets, path);
		TextureRegion region = new TextureRegion(atlas, 0, 0, size[0], size[1]);
		atlas.addSource(region);
		return region;
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assets,
			String path, int tileColumns, int tileRows) {
		int[] size = sizeOf(assets, path);
		// Never placed by build(); AndEngine's buildable atlas packs tiled regions too.
		return new TiledTextureRegion(atlas, 0, 0, size[0], size[1], tileColumns, tileRows);
	}

	private static int[] sizeOf(AssetManager assets, String path) {
		try {
			return BitmapTexture.readSize(assets.open(path));
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + path, e);
		}
	}
}
