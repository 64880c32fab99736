/*
 * Button at x 20 in the dialog's button row. A touch-down reports choice 2 and closes the dialog.
 * Unlike the close button, it does not wait for the panel transition.
 */
package app.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import util.RandomUtil;

final class SkipButtonSprite extends Sprite
{
	final RatingDialog owner;

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y)
	{
		if (touchEvent.isActionDown())
		{
			owner.listener.onChoice(2);
			try
			{
				owner.close();
			}
			catch (Throwable t)
			{
				RandomUtil.logError(t.toString());
				// Close failures are logged, then rethrown unchecked, because the touch callback
				// cannot throw checked exceptions.
				throw new RuntimeException(t);
			}
		}
		return true;
	}

	SkipButtonSprite(RatingDialog owner, TextureRegion region, VertexBufferObjectManager manager)
	{
		super(20, 170.38498f, 80, 80, region, manager);
		this.owner = owner;
	}
}
