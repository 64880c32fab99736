/*
 * Hammer sprite for Hammer2Scene: draws like a plain textured sprite but enables GL dithering in
 * every preDraw, and holds the scene that created it.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer2Sprite extends Sprite
{

    Hammer2Sprite(final Hammer2Scene scene, final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject)
    {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
        this.scene = scene;
    }

    protected final void preDraw(final GLState pGLState, final Camera pCamera)
    {
        super.preDraw(pGLState, pCamera);
        // Set after the base preDraw, so dithering is on for this sprite's draw call.
        pGLState.enableDither();
    }

    final Hammer2Scene scene;
}
