// Stand-in for AndEngine's FontFactory: a Font from a TTF asset.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	public static Font createFromAsset(FontManager fontManager, ITexture texture, AssetManager assets, String path,
			float size, boolean antiAlias, int color) {
		return new Font(fontManager, texture, Typeface.createFromAsset(assets, path), size, antiAlias, color);
	}
}
