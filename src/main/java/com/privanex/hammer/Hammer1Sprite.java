/*
 * Draws the Hammer1 scene's hammer as an ordinary textured sprite that also turns on GL dithering
 * each time it prepares to draw, and keeps the scene that created it.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer1Sprite extends Sprite {
    final Hammer1Scene owner;

    Hammer1Sprite(Hammer1Scene owner, float x, float y, float width,
                    float height, TextureRegion textureRegion,
                    VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Enabled after the base preDraw, so dithering is in effect for this sprite's draw call.
        pGLState.enableDither();
    }
}
