/*
 * Button at x 360 in the button row. A touch-down reports choice 0, opens the app's store listing
 * with a fixed referrer term, and closes the dialog.
 */
package app.scene;

import com.privanex.hammer.MainActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import util.RandomUtil;

final class StoreLinkSprite extends Sprite
{
	final RatingDialog owner;

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y)
	{
		if (touchEvent.isActionDown())
		{
			owner.listener.onChoice(0);
			// The listing's return code is not checked, so the dialog closes whether or not a
			// store page opened.
			activity.openGooglePlayListing(owner.packageName, referrerTerm);
			try
			{
				owner.close();
			}
			catch (Throwable t)
			{
				RandomUtil.logError(t.toString());
				throw new RuntimeException(t);
			}
		}
		return true;
	}

	final String referrerTerm;
	final MenuActivity activity;
	StoreLinkSprite(RatingDialog owner, TextureRegion region, VertexBufferObjectManager manager, MainActivity activity)
	{
		super(360, 170.38498f, 80, 80, region, manager);
		this.owner = owner;
		// The MainActivity argument is stored in a MenuActivity field, so MainActivity must be a
		// MenuActivity subtype; the store call goes through it.
		this.activity = activity;
		// This term is placed unencoded into the referrer query string.
		this.referrerTerm = "hammer";
	}
}
