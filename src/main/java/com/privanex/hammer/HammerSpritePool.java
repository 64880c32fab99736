/*
 * Object pool of PooledSprite for a Hammer2Scene: each new item is built with the scene's vertex
 * buffer manager and attached to the scene once, then reused. Obtaining resets an item, and
 * recycling hides it and stops its updates, so idle sprites stay in the scene graph without
 * drawing or updating.
 */
package com.privanex.hammer;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class HammerSpritePool extends GenericPool<PooledSprite> {
	final Hammer2Scene scene;

	public HammerSpritePool(final Hammer2Scene owner, final TextureRegion pTextureRegion) {
		super();
		this.scene = owner;
		// The texture region is only checked for null; it is not stored or used afterwards.
		if (pTextureRegion == null) {
			throw new IllegalArgumentException("The texture region must not be NULL");
		} else {
			return;
		}
	}

	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected final PooledSprite onAllocatePoolItem() {
		PooledSprite sp = new PooledSprite(scene,
				scene.vbo);
		// Attached at allocation only, so obtaining a recycled sprite must not attach it again.
		scene.attachChild(sp);
		return sp;
	}

	@Override
	protected final void onHandleObtainItem(final PooledSprite pItem) {
		pItem.reset();
	}

	@Override
	protected final void onHandleRecycleItem(final PooledSprite sprite) {
		sprite.setIgnoreUpdate(true);
		sprite.setVisible(false);
	}

}
