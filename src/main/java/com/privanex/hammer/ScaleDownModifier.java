/*
 * Forms a repeating pulse on the menu's play button with ScaleUpModifier. When this modifier
 * finishes, it resets the scale-up to grow from 0.9 to 1 over 0.5 s and registers it.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleDownModifier extends ScaleModifier {
	final MenuLayer menu;
	
	ScaleDownModifier(MenuLayer menu) {
		// Built with zero values. Reset supplies the real duration and scales before each
		// registration.
		super(0, 0, 0);
		this.menu = menu;
	}

	@Override
	protected final void onModifierFinished(final IEntity item) {
		
		menu.scaleUpModifier.reset(0.5f, 0.9f, 1, 0.9f, 1);
		menu.playButton.registerEntityModifier(menu.scaleUpModifier);
		
		super.onModifierFinished(item);
	}

	@Override
	protected final void onModifierStarted(IEntity item) {
		super.onModifierStarted(item);
	}

}
