// Stand-in for AndEngine's FontManager: keeps the loaded fonts.
package org.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
	private final ArrayList<IFont> mFontsManaged = new ArrayList<IFont>();

	public synchronized void loadFont(IFont font) {
		if (!mFontsManaged.contains(font)) {
			mFontsManaged.add(font);
		}
	}

	public synchronized void unloadFont(IFont font) {
		mFontsManaged.remove(font);
	}

	public synchronized boolean isLoaded(IFont font) {
		return mFontsManaged.contains(font);
	}
}
