package app.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bottom-row button that turns the sound effects on or off; the choice is saved and the button's
 * colour shows it.
 */
final class SoundButton extends Sprite {

    final HammerScene scene;

    SoundButton(HammerScene scene, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        // 140 px from the right edge, 70 px right of the hint button.
        super(scene.screenWidth - 140, pY, 60, 60, pTextureRegion, vbo);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Saved before refreshColors runs, so the stored choice and the colour agree.
            scene.activity.soundOn = !scene.activity.soundOn;
            scene.activity.savePreferences();
            scene.refreshColors();
        }
        // Every touch phase counts as handled, not only the down that acts.
        return true;
    }
}
