/*
 * Flips the activity's background mode between 0 and 1 on each touch-down, saves the preferences,
 * then has the scene repaint its colours.
 */
package app.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bottom-row button that switches between the light and the dark background; the choice is saved.
 */
final class ThemeButton extends Sprite {

    final HammerScene scene;

    ThemeButton(HammerScene scene, float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, 60, 60, pTextureRegion, vbo);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Any mode other than 0 becomes 0, so a stored value outside 0 and 1 is brought back
            // to 0 on the next tap.
            scene.activity.backgroundMode = scene.activity.backgroundMode == 0 ? 1 : 0;
            scene.activity.savePreferences();
            scene.refreshColors();
        }
        // Returns true for every action, including moves and ups, so every touch on the button
        // counts as handled.
        return true;
    }
}
