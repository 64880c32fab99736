// Stand-in for AndEngine's Font: a typeface at a size, measured with android.graphics.Paint; its
// glyphs would live in the atlas it is given, which load() loads.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Paint mPaint = new Paint();
	private final int mColor;

	public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias, int color) {
		this.mFontManager = fontManager;
		this.mTexture = texture;
		this.mColor = color;
		mPaint.setTypeface(typeface);
		mPaint.setTextSize(size);
		mPaint.setAntiAlias(antiAlias);
	}

	@Override
	public ITexture getTexture() { return mTexture; }

	public float getSize() { return mPaint.getTextSize(); }

	public int getColor() { return mColor; }

	@Override
	public float getLineHeight() {
		return mPaint.getFontSpacing();
	}

	@Override
	public float getStringWidth(String text) {
		return mPaint.measureText(text);
	}

	@Override
	public void load() {
		mTexture.load();
		mFontManager.loadFont(this);
	}

	@Override
	public void unload() {
		mTexture.unload();
		mFontManager.unloadFont(this);
	}
}
