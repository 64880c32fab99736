package app.scene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Scales the panel from 0.8 to 1 over 0.6 seconds, then swaps in the follow-up content.
 */
final class PanelTransitionModifier extends ScaleModifier
{
	final ResultScene owner;

	@Override
	protected final void onModifierStarted(Object item)
	{
		IEntity entity = (IEntity) item;
		super.onModifierStarted(entity);
		// Blocks the action button while the transition runs.
		owner.transitionDone = false;
	}

	@Override
	protected final void onModifierFinished(Object item)
	{
		IEntity entity = (IEntity) item;
		super.onModifierFinished(entity);
		owner.transitionDone = true;
		// A rating at or above requiredStars shows the thanks view with yes/no buttons; lower
		// ratings show the later view with the action button.
		if (owner.selectedStars >= owner.requiredStars)
		{
			owner.scene.unregisterTouchArea(owner.starBar);
			owner.scene.unregisterTouchArea(owner.starTapArea);
			owner.reviewFrame.setVisible(false);
			owner.starIcon.setVisible(false);
			owner.starTapArea.setVisible(false);
			for (int i = 0; i < 5; i++)
			{
				owner.stars[i].setVisible(false);
			}

			owner.thanksLabel.setVisible(true);
			owner.thanksIcon.setVisible(true);
			owner.reviewYesButton.setVisible(true);
			owner.reviewNoButton.setVisible(true);
			owner.scene.registerTouchArea(owner.reviewYesButton);
			owner.scene.registerTouchArea(owner.reviewNoButton);
		}
		else
		{
			owner.scene.unregisterTouchArea(owner.starBar);
			owner.reviewFrame.setVisible(false);
			owner.starIcon.setVisible(false);
			for (int i = 0; i < 5; i++)
			{
				owner.stars[i].setVisible(false);
			}

			owner.laterLabel.setVisible(true);
			owner.laterIcon.setVisible(true);
			owner.actionButton.setVisible(true);
			owner.scene.registerTouchArea(owner.actionButton);
		}
	}

	PanelTransitionModifier(ResultScene owner, IEaseFunction easeFunction)
	{
		super(0.6f, 0.8f, 1, 0.8f, 1, easeFunction);
		this.owner = owner;
	}
}
