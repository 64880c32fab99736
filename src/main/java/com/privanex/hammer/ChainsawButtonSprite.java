/*
 * A touchable sprite placed at the origin that, on a press, opens the chainsaw listing through the
 * menu's activity and logs an analytics event with the mode that call returns.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ChainsawButtonSprite extends Sprite {
    final MenuLayer menu;

    ChainsawButtonSprite(MenuLayer menu, TextureRegion modeButtonTextureRegion, VertexBufferObjectManager activityVertexBufferObjectManager) {
        super(0, 0, modeButtonTextureRegion, activityVertexBufferObjectManager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.isActionDown()) {
            final int mode = menu.activity.openChainsawListing();
			// Modes below -3 are skipped; a returned -3 still logs, as directButtonMode_=_-3. The
			// touch always counts as handled, pressed or not.
			if (mode>=-3) {
				String params = "directButtonMode_=_" + Integer.toString(mode);
				menu.activity.logAnalyticsEvent("direct_button_clicked", params);
			}
        }
        return true;
    }
}
