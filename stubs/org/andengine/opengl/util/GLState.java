// Stand-in for AndEngine's GLState: the GL switches a sprite sets before drawing (kept only).
package org.andengine.opengl.util;

public class GLState {
	private boolean mDitherEnabled;

	public boolean enableDither() {
		boolean changed = !mDitherEnabled;
		mDitherEnabled = true;
		return changed;
	}
}
