/*
 * A touchable sprite placed at the origin; a press opens the spray listing through the menu's
 * activity and logs an analytics event holding the returned mode.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SprayButtonSprite extends Sprite {
    final MenuLayer menu;

    SprayButtonSprite(MenuLayer menu, TextureRegion modeButtonTextureRegion, VertexBufferObjectManager activityVertexBufferObjectManager) {
        super(0, 0, modeButtonTextureRegion, activityVertexBufferObjectManager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.isActionDown()) {
            final int mode = menu.activity.openSprayListing();
			// Only modes of -3 and above are logged, so a returned 1 gives directButtonMode_=_1.
			// Touches are always reported as handled.
			if (mode>=-3) {
				String params = "directButtonMode_=_" + Integer.toString(mode);
				menu.activity.logAnalyticsEvent("direct_button_clicked", params);
			}
        }
        return true;
    }
}
