/*
 * A pool that creates particles for a Hammer1Scene and attaches each one to the scene once, at
 * allocation. Obtaining a particle re-enables it; recycling hides it and stops its updates instead
 * of detaching it.
 */
package com.privanex.hammer;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class ParticlePool extends GenericPool<Particle> {
	final Hammer1Scene scene;

	public ParticlePool(Hammer1Scene scene, TextureRegion region) {
		super();
		this.scene = scene;
		// The region is only checked for null and is not stored. Particles take their texture from
		// the activity.
		if (region == null) {
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}

	@Override
	protected final Particle onAllocatePoolItem() {
		Particle particle = new Particle(scene, scene.vbo);
		scene.attachChild(particle);
		return particle;
	}

	@Override
	protected final void onHandleObtainItem(Particle pItem) {
		pItem.reset();
	}

	@Override
	protected final void onHandleRecycleItem(Particle particle) {
		particle.setIgnoreUpdate(true);
		particle.setVisible(false);

	}
}
