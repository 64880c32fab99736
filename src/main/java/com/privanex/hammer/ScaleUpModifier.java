/*
 * When this grow finishes, it resets the scale-down to shrink from 1 to 0.9 over 0.5 s and
 * registers it on the play button. Once one of the two is started, they keep alternating.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleUpModifier extends ScaleModifier {
	final MenuLayer menu;

	ScaleUpModifier(MenuLayer menu) {
		super(0, 0, 0);
		this.menu = menu;
	}

	@Override
	protected final void onModifierFinished(IEntity item) {

		menu.scaleDownModifier.reset(0.5f, 1, 0.9f, 1, 0.9f);
		menu.playButton.registerEntityModifier(menu.scaleDownModifier);

		super.onModifierFinished(item);
	}

	@Override
	protected final void onModifierStarted(IEntity item) {
		super.onModifierStarted(item);
	}

}
