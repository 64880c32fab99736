/*
 * Rotation modifier that brings the Hammer5Scene hammer back to rest. It is built with zero
 * duration and zero angles, and the scene resets it with real values before each registration.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer5ReturnModifier extends RotationModifier {
	final Hammer5Scene game;

	/**
	 * @param game The Hammer5Scene
	 */
	Hammer5ReturnModifier(Hammer5Scene game) {
		super(0, 0, 0f);
		this.game = game;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem) {
		super.onModifierFinished(pItem);
	}

	@Override
	protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
