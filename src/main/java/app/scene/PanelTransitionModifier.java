/*
 * Scale animation for the rating panel. While it runs, it keeps the close button inert. When it
 * finishes, it swaps the star-rating view for one of two result views and registers as touch areas
 * only the buttons of the view it shows.
 */
package app.scene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class PanelTransitionModifier extends ScaleModifier
{
	final RatingDialog owner;

	@Override
	protected final void onModifierStarted(IEntity item)
	{
		super.onModifierStarted(item);
		// Blocks the close button while the transition runs.
		owner.transitionDone = false;
	}

	@Override
	protected final void onModifierFinished(IEntity item)
	{
		super.onModifierFinished(item);
		owner.transitionDone = true;
		// A rating at or above requiredStars shows the thanks view with yes/no buttons; lower
		// ratings show the later view with the close button.
		if (owner.selectedStars >= owner.requiredStars)
		{
			// Unregistering the star bar stops any further touch from changing the confirmed
			// rating. Example: with requiredStars 4, 5 stars gives this view and 3 stars gives the
			// other one.
			owner.scene.unregisterTouchArea(owner.starBar);
			// The contact label is unregistered and hidden only on this path; the later view
			// leaves it as it was.
			owner.scene.unregisterTouchArea(owner.contactLabel);
			owner.reviewFrame.setVisible(false);
			owner.starIcon.setVisible(false);
			owner.contactLabel.setVisible(false);
			// Hides exactly five stars, so stars must hold at least five entries.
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
			owner.closeButton.setVisible(true);
			owner.scene.registerTouchArea(owner.closeButton);
		}
	}

	PanelTransitionModifier(RatingDialog owner, IEaseFunction easeFunction)
	{
		// Runs for 0.6 s and scales both axes from 0.8 to 1 with the given ease.
		super(0.6f, 0.8f, 1, 0.8f, 1, easeFunction);
		this.owner = owner;
	}
}
