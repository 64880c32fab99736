/*
 * Opens the close-button image from the owning dialog's activity assets, so a bitmap texture can
 * read the image whenever it loads.
 */
package app.scene;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class CloseButtonOpener implements IInputStreamOpener
{
	final RatingDialog owner;
	CloseButtonOpener(RatingDialog owner)
	{
		this.owner = owner;
	}

	public final InputStream open() throws IOException
	{
		return owner.activity.getAssets().open("gfx/close.png");
	}
}
