/*
 * Close button of the rating dialog. A touch-down, once the panel transition has finished, reports
 * a choice to the dialog's listener and then closes the dialog.
 */
package app.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import util.RandomUtil;

final class CloseButtonSprite extends Sprite
{
	final RatingDialog owner;

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y)
	{
		// Only touch-down counts, and only after the panel transition sets transitionDone, so taps
		// made during the animation do nothing.
		if (touchEvent.isActionDown() && owner.transitionDone)
		{
			// Reports choice 2 while no rating is confirmed, and choice 1 once one is.
			if (!owner.ratingConfirmed)
			{
				owner.listener.onChoice(2);
			}
			else
			{
				owner.listener.onChoice(1);
			}
			try
			{
				owner.close();
			}
			catch (Throwable t)
			{
				RandomUtil.logError(t.toString());
				// Close failures are logged, then rethrown unchecked, because onAreaTouched cannot
				// declare checked exceptions.
				throw new RuntimeException(t);
			}
		}
		return true;
	}

	CloseButtonSprite(RatingDialog owner, TextureRegion region, VertexBufferObjectManager manager)
	{
		super(415, 10, 35, 35, region, manager);
		this.owner = owner;
	}
}
