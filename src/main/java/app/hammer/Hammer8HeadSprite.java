/*
 * Head sprite for Hammer8Scene, placed at 0,0 in its parent so that, attached to the hammer, it
 * follows every move and tilt. preDraw runs the default setup and then enables dithering on the GL
 * state.
 */
package app.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer8HeadSprite
        extends Sprite {
    final Hammer8Scene scene;

    Hammer8HeadSprite(Hammer8Scene scene, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(0.0F, 0.0F, width, height, textureRegion, vbo);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(GLState glState, Camera camera) {
        super.preDraw(glState, camera);
        glState.enableDither();
    }
}
