/*
 * A MoveModifier for the hammer's return to rest, built with zero duration and zero points, so
 * each use must reset it with real values before registering it.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class Hammer7ReturnModifier extends MoveModifier {
	final Hammer7Scene menu;

	Hammer7ReturnModifier(Hammer7Scene menu) {
		super(0.0f, 0, 0, 0, 0);
		this.menu = menu;
	}

	@Override
	protected final void onModifierFinished(IEntity item) {
		super.onModifierFinished(item);
	}

	@Override
	protected final void onModifierStarted( IEntity item) {
		super.onModifierStarted(item);
	}

}
