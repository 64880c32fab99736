/*
 * A fixed 50 by 50 menu sprite that starts a new InfoDialogThread holding this sprite on each
 * touch-down, and reports every touch as handled.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InfoButtonSprite extends Sprite {

    final MenuLayer parent;

    InfoButtonSprite(final MenuLayer parent, float posX, float posY, TextureRegion region, VertexBufferObjectManager vbo) {

        super(posX, posY, 50, 50, region, vbo);

        this.parent = parent;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float v, float v1) {

        // A separate thread starts on each press, so repeated taps each start their own thread.
        if(touchEvent.isActionDown()) {
            new InfoDialogThread(this).start();
        }
        return true;
    }
}
