/*
 * A touchable sprite placed at the origin; pressing it opens the whistle listing via the menu's
 * activity and logs an analytics event with the returned mode.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class WhistleButtonSprite extends Sprite {
    final MenuLayer menu;

    WhistleButtonSprite(MenuLayer menu, TextureRegion modeButtonTextureRegion, VertexBufferObjectManager activityVertexBufferObjectManager) {
        super(0, 0, modeButtonTextureRegion, activityVertexBufferObjectManager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.isActionDown()) {
            final int mode = menu.activity.openWhistleListing();
			// Returned values below -3 go unlogged; a 0 is sent as directButtonMode_=_0. Every
			// touch is consumed, whatever its action.
			if (mode>=-3) {
				String params = "directButtonMode_=_" + Integer.toString(mode);
				menu.activity.logAnalyticsEvent("direct_button_clicked", params);
			}
        }
        return true;
    }
}
