/*
 * Touch area on the level scene, 100 by 50 at x 70, that pages the tile layer one page back. On a
 * touch-down past the first page, it lowers currentPage, restarts slideModifier from the layer's
 * current x to -currentPage × 480 while keeping y, and refreshes the buttons.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TapSprite extends Sprite {
    final LevelScene levelScene;

    TapSprite( LevelScene levelScene, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager ) {
        super(70f, y, 100f, 50f, textureRegion, vertexBufferObjectManager);
        this.levelScene = levelScene;
    }

    public boolean onAreaTouched( TouchEvent touchEvent, float touchX, float touchY ) {
        if(touchEvent.isActionDown() && this.levelScene.currentPage > 0) {
            this.levelScene.currentPage--;
            this.levelScene.tileLayer.unregisterEntityModifier(this.levelScene.slideModifier);
            // Example: going from page 2 to page 1 slides to x = -480; idleAlpha is passed as the
            // first, duration argument.
            this.levelScene.slideModifier.reset(this.levelScene.idleAlpha, this.levelScene.tileLayer.getX(), -this.levelScene.currentPage * 480, this.levelScene.tileLayer.getY(), this.levelScene.tileLayer.getY());
            this.levelScene.tileLayer.registerEntityModifier(this.levelScene.slideModifier);
            this.levelScene.updateButtons();
        }
        // Returns true for every touch, even when nothing changes, so the event is always
        // consumed.
        return true;
    }
}
