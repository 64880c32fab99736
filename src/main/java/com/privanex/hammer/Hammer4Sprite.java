/*
 * Draws the Hammer4 scene's hammer as an ordinary sprite that turns on GL dithering for each draw,
 * after the base preDraw has run; it keeps a reference to its scene.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer4Sprite extends Sprite {
    final Hammer4Scene gameScene;

    Hammer4Sprite( Hammer4Scene gameScene, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager ) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        this.gameScene = gameScene;
    }

    protected void preDraw( GLState gLState, Camera camera ) {
        super.preDraw(gLState, camera);
        gLState.enableDither();
    }
}
