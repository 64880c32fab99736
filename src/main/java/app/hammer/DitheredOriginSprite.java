package app.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite placed at the origin and drawn with dithering turned on.
 */
final class DitheredOriginSprite
        extends Sprite {
    final HammerGameScene scene;

    DitheredOriginSprite(HammerGameScene paramHammerGameScene, float paramWidth, float paramHeight, TextureRegion paramTextureRegion, VertexBufferObjectManager paramVertexBufferObjectManager) {
        super(0.0F, 0.0F, paramWidth, paramHeight, paramTextureRegion, paramVertexBufferObjectManager);
        this.scene = paramHammerGameScene;
    }

    @Override
    protected final void preDraw(GLState paramGLState, Camera paramCamera) {
        super.preDraw(paramGLState, paramCamera);
        // Dither is turned on after the base preDraw sets up GL state, and stays on for what is
        // drawn after it.
        paramGLState.enableDither();
    }
}
