/*
 * Particle sprites are created on demand and attached to the scene at creation. They stay attached
 * while pooled: recycling only hides them and stops their updates, and each hand-out, including
 * the first, calls reset() on the sprite. The constructor rejects a null texture region with
 * IllegalArgumentException.
 */
package com.privanex.hammer;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pools particle sprites for a Hammer7Scene; each newly allocated sprite is attached to the scene
 * once and then reused.
 */
public final class ParticleSpritePool extends GenericPool<ParticleSprite> {
    final Hammer7Scene scene;

    public ParticleSpritePool(Hammer7Scene scene, TextureRegion region) {
        super();
        this.scene = scene;
        if(region == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final ParticleSprite onAllocatePoolItem() {
        // The sprite uses the scene's vertex buffer manager, so the scene must be set up before
        // the first obtain.
        ParticleSprite sprite = new ParticleSprite(this.scene, this.scene.vbo);
        this.scene.attachChild(sprite);
        return sprite;
    }

    @Override
    protected final void onHandleObtainItem(ParticleSprite item) {
        item.reset();
    }

    @Override
    protected final void onHandleRecycleItem(ParticleSprite sprite) {
        // The sprite is kept as a child of the scene; it is only skipped for updates and drawing
        // until it is obtained again.
        sprite.setIgnoreUpdate(true);
        sprite.setVisible(false);
    }
}
