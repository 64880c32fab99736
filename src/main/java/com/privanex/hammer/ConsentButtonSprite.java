package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu button that shows the consent form on press down.
 */
final class ConsentButtonSprite extends Sprite {
    final MenuLayer menu;

    ConsentButtonSprite(MenuLayer menu, TextureRegion region, VertexBufferObjectManager manager) {
        super(0f, 0f, region, manager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // The base handler runs first; the return value of true then consumes the touch whatever
        // the base returned.
        super.onAreaTouched(event, touchX, touchY);
        if(event.isActionDown()) {
            // The consent form is shown. consentObtained only marks the consent step as done for
            // the startup wait and is not saved; TermsAcceptListener saves the form's answer.
            MainActivity.showConsentForm(this.menu.activity);
            this.menu.activity.consentObtained = true;
            // Preferences are saved on every press down, after the flag is set.
            this.menu.activity.savePreferences();
        }

        // Every touch action is consumed, not only press down.
        return true;
    }
}
