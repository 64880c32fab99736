/*
 * Hammer sprite for Hammer6Scene that behaves as a plain Sprite, except that preDraw enables GL
 * dithering once the base class has set up its draw state.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer6Sprite extends Sprite {

    final Hammer6Scene parent;

    Hammer6Sprite(final Hammer6Scene parent, float posX, float posY, float width, float height, TextureRegion region, VertexBufferObjectManager vbo) {

        super(posX, posY, width, height, region, vbo);

        this.parent = parent;
    }

    @Override
    protected final void preDraw(final GLState pGLState, final Camera pCamera) {

        super.preDraw(pGLState, pCamera);

        pGLState.enableDither();
    }
}
