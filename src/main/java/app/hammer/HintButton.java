package app.hammer;

import app.text.LabelText;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bottom-row button that shows or hides the guide to the touch bands (the dividers and their
 * labels); what shows is saved as colorMode.
 */
final class HintButton extends Sprite {

    final HammerScene scene;

    HintButton(HammerScene scene, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        // 210 px from the right edge, 70 px left of the sound button at 140.
        super(scene.screenWidth - 210, pY, 60, 60, pTextureRegion, vbo);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Each scene starts with the guide hidden, so the tap toggles what shows and saves that.
            boolean shown = !scene.divider1.isVisible();
            // colorMode 1 means the dividers and labels show, 0 means they are hidden.
            scene.activity.colorMode = shown ? 1 : 0;
            scene.activity.savePreferences();
            // The five dividers and six labels always switch together.
            for (Sprite divider : new Sprite[] {scene.divider1, scene.divider2, scene.divider3, scene.divider4, scene.divider5}) {
                divider.setVisible(shown);
            }
            for (LabelText label : new LabelText[] {scene.power1Label, scene.power2Label, scene.power3Label, scene.power4Label, scene.power5Label, scene.power6Label}) {
                label.setVisible(shown);
            }
        }
        // Every touch phase counts as handled, not only the down that acts.
        return true;
    }
}
