/*
 * A touchable sprite that, on each finger-down, asks MainActivity to open the airhorn listing with
 * the menu's activity. When the returned mode is -3 or higher, it logs a direct_button_clicked
 * analytics event that carries that mode.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Same as the direct button, but it reads the mode from openAirhornListing and logs under the same
 * event name.
 */
final class AirhornButtonSprite extends Sprite {
	final MenuLayer menu;

	AirhornButtonSprite(MenuLayer menu, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, textureRegion, vertexBufferObjectManager);
		this.menu = menu;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		if (sceneTouchEvent.isActionDown()) {

			int mode = MainActivity.openAirhornListing(menu.activity);
			// Modes of -4 or lower are not logged. A mode of 0, for example, logs the parameter
			// directButtonMode_=_0.
			if (mode >= -3) {				
				final String param1 = "directButtonMode_=_" + Integer.toString(mode);
				menu.activity.logAnalyticsEvent("direct_button_clicked", param1);
			}
			
		}

		// Returning true consumes every touch phase, not only the finger-down that triggers the
		// action.
		return true;
	};

}
