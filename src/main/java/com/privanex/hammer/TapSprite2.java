package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TapSprite2 extends Sprite {
    final MenuLayer menu;

    TapSprite2(MenuLayer menu, TextureRegion region, VertexBufferObjectManager manager) {
        super(0f, 0f, region, manager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // The base handler runs first; the return value of true then consumes the touch whatever
        // the base returned.
        super.onAreaTouched(event, touchX, touchY);
        if(event.isActionDown()) {
            // The consent form is shown and consent is stored as given on the same tap, before any
            // answer is returned from the form.
            MainActivity.showConsentForm(this.menu.activity);
            this.menu.activity.consentObtained = true;
            this.menu.activity.savePreferences();
        }

        return true;
    }
}
