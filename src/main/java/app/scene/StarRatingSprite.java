/*
 * Star bar that turns touches into a rating. A touch-down starts a drag, and a down or a move
 * recolours the stars up to the finger. A release during a drag fixes selectedStars, sets
 * ratingConfirmed and starts each star's modifier, after which every touch is ignored.
 */
package app.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StarRatingSprite extends Sprite
{
	final RatingDialog owner;

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y)
	{
		if (touchEvent.isActionDown() && !owner.ratingConfirmed)
		{
			owner.dragging = true;
		}
		if ((touchEvent.isActionDown() || (touchEvent.isActionMove() && owner.dragging)) && !owner.ratingConfirmed)
		{
			// number of stars up to the touch point
			int touchedIndex = (int)(x/(owner.starBar.getWidth()/5f) + 1);
			for (int i=0; i<touchedIndex; i++)
			{
				// Every lit star takes the colour of the level touched, so at 3 all three stars
				// use colorLevel3.
				if (touchedIndex ==1)
				{
					owner.stars[i].setColor(owner.colorLevel1);
				}
				else if (touchedIndex ==2)
				{
					owner.stars[i].setColor(owner.colorLevel2);
				}
				else if (touchedIndex ==3)
				{
					owner.stars[i].setColor(owner.colorLevel3);
				}
				else if (touchedIndex ==4)
				{
					owner.stars[i].setColor(owner.colorLevel4);
				}
				else if (touchedIndex ==5)
				{
					owner.stars[i].setColor(owner.colorLevel5);
				}
			}
			// Stars past the touch point are reset to white.
			for (int i=touchedIndex; i<5; i++)
			{
				owner.stars[i].setColor(1f, 1f, 1f);
			}
		}

		if (touchEvent.isActionUp() && owner.dragging && !owner.ratingConfirmed)
		{
			// The rating comes from the release position, using the same cell formula, not from
			// the last recoloured state.
			owner.selectedStars = (int)(x/(owner.starBar.getWidth()/5f) + 1);
			owner.ratingConfirmed = true;

			owner.dragging = false;
			for (int i=0; i<5; i++)
			{
				// Each star gets its own entry from starModifiers.
				owner.stars[i].registerEntityModifier(owner.starModifiers[i]);
			}
		}
		return true;
	}

	StarRatingSprite(RatingDialog owner, TextureRegion region, VertexBufferObjectManager manager)
	{
		super(10, 170.38498f, 440.0f, 80, region, manager);
		this.owner = owner;
	}
}
