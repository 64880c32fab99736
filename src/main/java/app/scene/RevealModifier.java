/*
 * Fades its entity's alpha from 0 to 0.8 over 0.4 s, then brings the dialog panel in: on finish it
 * shows the panel and scales it from 0 to 1 over another 0.4 s.
 */
package app.scene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;

final class RevealModifier extends AlphaModifier
{
	final RatingDialog owner;

	@Override
	protected final void onModifierStarted(IEntity item)
	{
		super.onModifierStarted(item);
	}

	@Override
	protected final void onModifierFinished(IEntity entity)
	{
		// A new scale modifier is built on each finish, using the owner's ease, and registered
		// before super notifies this modifier's own listeners.
		ScaleModifier scaleModifier = new ScaleModifier(0.4f, 0, 1, 0, 1, owner.easeFunction);
		owner.panel.registerEntityModifier(scaleModifier);
		owner.panel.setVisible(true);
		super.onModifierFinished(entity);
	}

	RevealModifier(RatingDialog owner)
	{
		super(0.4f, 0, 0.8f);
		this.owner = owner;
	}
}
