/*
 * Opens one of two image assets for texture loading. Kind 0 gives the square image, and every
 * other kind, including negative ones, gives the magic wand image.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class TextureOpener implements IInputStreamOpener {
	public final int kind;
	final MainActivity activity;
	
	public TextureOpener(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException {

		switch (kind) {

		case 0:
			return activity.getAssets().open("gfx/square.png");
		default:
			return activity.getAssets().open("gfx/magicwand.png");			
		}
	}
}
