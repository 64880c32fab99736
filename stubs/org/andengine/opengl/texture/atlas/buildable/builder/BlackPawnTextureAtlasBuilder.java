// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs regions in rows, left to right,
// from the border spacing on, with the given spacing between them; fails if they do not fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
		this.mBorderSpacing = borderSpacing;
		this.mSourceSpacing = sourceSpacing;
		this.mSourcePadding = sourcePadding;
	}

	@Override
	public void build(ITexture atlas, List<TextureRegion> regions) throws TextureAtlasBuilderException {
		float x = mBorderSpacing;
		float y = mBorderSpacing;
		float rowHeight = 0;
		// In list order, by rows; AndEngine's builder sorts largest first and packs a binary tree.
		for (TextureRegion region : regions) {
			float width = region.getWidth() + 2 * mSourcePadding;
			float height = region.getHeight() + 2 * mSourcePadding;
			if (x + width > atlas.getWidth() - mBorderSpacing) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > atlas.getWidth() - mBorderSpacing || y + height > atlas.getHeight() - mBorderSpacing) {
				throw new TextureAtlasBuilderException("Region does not fit in the atlas");
			}
			region.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
			x += width + mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
