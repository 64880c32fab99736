/*
 * Supplies the logo-text image stream from the activity's assets; onCreateResources hands it to a
 * BitmapTexture to build the splash logo region.
 */
package app.scene;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoTextureOpener implements IInputStreamOpener
{
	final MenuActivity activity;
	LogoTextureOpener(MenuActivity activity)
	{
		this.activity = activity;
	}

	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/logotext.png");
	}
}
