// Stand-in for AndEngine's Text: a string in a font whose size follows the text at once.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final IFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(float x, float y, IFont font, CharSequence text, int charactersMaximum, VertexBufferObjectManager vbom) {
		super(x, y, 0, 0, vbom);
		this.mFont = font;
		this.mCharactersMaximum = charactersMaximum;
		setText(text);
		setRotationCenter(mWidth / 2, mHeight / 2);
		setScaleCenter(mWidth / 2, mHeight / 2);
	}

	public CharSequence getText() { return mText; }

	/** Throws when the text is longer than the capacity given at construction. */
	public void setText(CharSequence text) {
		if (text.length() > mCharactersMaximum) {
			throw new IllegalArgumentException("Text too long for its capacity " + mCharactersMaximum + ": " + text);
		}
		mText = text;
		float width = 0;
		for (String line : text.toString().split("\n", -1)) {
			width = Math.max(width, mFont.getStringWidth(line));
		}
		mWidth = width;
		mHeight = mFont.getLineHeight() * text.toString().split("\n", -1).length;
	}
}
