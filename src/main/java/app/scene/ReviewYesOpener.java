/*
 * Opens the "yes" review-button image from the owning dialog's activity assets for a bitmap
 * texture to load.
 */
package app.scene;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ReviewYesOpener implements IInputStreamOpener
{
	final RatingDialog owner;
	ReviewYesOpener(RatingDialog owner)
	{
		this.owner = owner;
	}

	public final InputStream open() throws IOException
	{
		return owner.activity.getAssets().open("gfx/reviewyes.png");
	}
}
