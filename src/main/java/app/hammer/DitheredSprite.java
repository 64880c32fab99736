package app.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite drawn with dithering turned on.
 */
final class DitheredSprite
        extends Sprite {
    final HammerGameScene scene;

    DitheredSprite(HammerGameScene paramHammerGameScene, float paramX, float paramY, float paramWidth, float paramHeight, TextureRegion paramTextureRegion, VertexBufferObjectManager paramVertexBufferObjectManager) {
        super(paramX, paramY, paramWidth, paramHeight, paramTextureRegion, paramVertexBufferObjectManager);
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
