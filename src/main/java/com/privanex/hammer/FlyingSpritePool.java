/*
 * Recycling pool of FlyingSprite particles for a Hammer3Scene. A new sprite is attached to the
 * scene once, when allocated. After that the pool only toggles it: obtaining makes it visible and
 * updating again, while recycling hides it and stops its updates. The sprite therefore stays a
 * child of the scene throughout.
 */
package com.privanex.hammer;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class FlyingSpritePool extends GenericPool<FlyingSprite> {
    final Hammer3Scene mapScene;

    public FlyingSpritePool( Hammer3Scene gameScene, TextureRegion textureRegion ) {
        super();
        this.mapScene = gameScene;
        if(textureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    protected FlyingSprite onAllocatePoolItem() {
        FlyingSprite flyingSprite = new FlyingSprite(this.mapScene, this.mapScene.vbo);
        this.mapScene.attachChild(flyingSprite);
        return flyingSprite;
    }

    protected void onHandleObtainItem( FlyingSprite object ) {
        object.reset();
    }

    protected void onHandleRecycleItem( FlyingSprite object ) {
        object.setIgnoreUpdate(true);
        object.setVisible(false);
    }
}
