// Stand-in for AndEngine's IFont: measures text.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public interface IFont {
	ITexture getTexture();

	float getLineHeight();

	float getStringWidth(String text);

	void load();

	void unload();
}
