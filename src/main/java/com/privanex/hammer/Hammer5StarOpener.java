/*
 * Opens the star image in the app assets for Hammer5Scene, returning a new stream on each call.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class Hammer5StarOpener implements IInputStreamOpener {
	final Hammer5Scene scene;
	
	Hammer5StarOpener(Hammer5Scene scene){
		this.scene = scene;
	}

	public final InputStream open() throws IOException
	{
		return scene.activity.getAssets().open("hammer_5/star.png");
	}
}
