/*
 * Keeps reusable projectiles for a scene. New ones are built with the scene's vertex buffer
 * manager and attached to the scene once. Obtained ones are made visible and updating again, and
 * recycled ones are hidden and frozen rather than detached.
 */
package com.privanex.hammer;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class ProjectilePool extends GenericPool<Projectile> {
    final Hammer6Scene owner;

    public ProjectilePool(Hammer6Scene scene, TextureRegion textureRegion) {
        super();
        owner = scene;
        if (textureRegion == null)
		{
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
    }

    @Override
    protected final Projectile onAllocatePoolItem() {
        final Projectile proj = new Projectile(owner, owner.vbo);
        owner.attachChild(proj);
        return proj;
    }

    @Override
    protected final void onHandleObtainItem(Projectile sprite) {
        sprite.reset();
    }

    @Override
    protected final void onHandleRecycleItem(Projectile bullet) {
        bullet.setIgnoreUpdate(true);
        bullet.setVisible(false);
    }
}
