// Stand-in for AndEngine's TextureManager: keeps the set of loaded textures.
package org.andengine.opengl.texture;

import java.util.ArrayList;

public class TextureManager {
	private final ArrayList<ITexture> mTexturesLoaded = new ArrayList<ITexture>();

	/**
	 * Loaded at once here; AndEngine queues it for GL.
	 */
	public synchronized boolean loadTexture(ITexture texture) {
		if (mTexturesLoaded.contains(texture)) {
			return false;
		}
		mTexturesLoaded.add(texture);
		return true;
	}

	public synchronized boolean unloadTexture(ITexture texture) {
		return mTexturesLoaded.remove(texture);
	}

	public synchronized boolean isLoaded(ITexture texture) {
		return mTexturesLoaded.contains(texture);
	}
}
