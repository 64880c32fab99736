/*
 * Pool of PopupSprites for the hammer scene: each sprite is created and attached to the scene
 * once, then shown or hidden as it is obtained and recycled, and is never detached.
 */
package app.hammer;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool that reuses PopupSprites. Obtained items are made visible and updated,
 * recycled items are hidden and no longer updated.
 */

public final class PopupPool extends GenericPool<PopupSprite> {


    final Hammer8Scene scene;

    public PopupPool(Hammer8Scene scene, ITextureRegion pTextureRegion) {
        this.scene = scene;
        // The region is only null-checked here, because the sprites take their texture from
        // scene.popupRegion.
        if (pTextureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final PopupSprite onAllocatePoolItem() {
        PopupSprite popup = new PopupSprite(this.scene, this.scene.vbo);
        // Sorting right after the attach puts the new popup in place by its z index of 11.
        scene.attachChild(popup);
        scene.sortChildren();

        return popup;
    }

    @Override
    protected final void onHandleObtainItem(PopupSprite popup) {
        popup.reset();
    }

    @Override
    protected final void onHandleRecycleItem(PopupSprite popup) {
        popup.setIgnoreUpdate(true);
        popup.setVisible(false);
    }
}
