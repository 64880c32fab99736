/*
 * Sprite at the origin with the given size. It does nothing on touch but reports every touch as
 * handled, which keeps touches on it from being handled as touches of what lies beneath.
 */
package app.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchBlockerSprite extends Sprite
{
	final RatingDialog owner;

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y)
	{
		if (touchEvent.isActionDown())
		{
		}

		return true;
	}

	TouchBlockerSprite(RatingDialog owner, float width, float height, TextureRegion region, VertexBufferObjectManager manager)
	{
		super(0, 0, width, height, region, manager);
		this.owner = owner;
	}
}
