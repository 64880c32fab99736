/*
 * Starts with zero duration and an alpha range of 0 to 0 under the given easing, so it has no
 * effect until it is reset with real values. Recycling goes through the particle's own scene
 * reference and runs after the base class has finished.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * Alpha fade whose end returns the particle to its scene's pool.
 */
final class ParticleFadeModifier extends AlphaModifier {
	final Hammer1Scene scene;
	final Particle particle;

	ParticleFadeModifier(Particle particle, EaseCubicOut ease, Hammer1Scene scene) {
		super(0, 0, 0, ease);
		this.particle = particle;
		this.scene = scene;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem) {
		super.onModifierFinished(pItem);
		Hammer1Scene.recycleParticle(particle.scene, particle);
	}

	@Override
	protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
