/*
 * A 300 by 900 sprite fixed at (-280, 60) that keeps a link to its Hammer6Scene and turns on
 * dithering each time it is drawn.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer6TargetSprite extends Sprite {

    final Hammer6Scene parent;

    Hammer6TargetSprite(final Hammer6Scene parent, TextureRegion region, VertexBufferObjectManager vbo) {

        super(-280.0f, 60.0f, 300.0f, 900.0f, region, vbo);

        this.parent = parent;
    }

    @Override
    protected final void preDraw(final GLState pGLState, final Camera pCamera) {

        super.preDraw(pGLState, pCamera);

        // Dithering is switched on after super.preDraw has set up this sprite's draw state.
        pGLState.enableDither();
    }
}
