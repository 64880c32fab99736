/*
 * Touch handler for the nunchaku sprite. On finger-down it opens the nunchaku listing through
 * MainActivity and, for modes of -3 and up, logs the same event name and parameter format as the
 * airhorn button.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class NunchakuButtonSprite extends Sprite {
	final MenuLayer menu;

	NunchakuButtonSprite(MenuLayer menu, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, textureRegion, vertexBufferObjectManager);
		this.menu = menu;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		if (sceneTouchEvent.isActionDown()) {
			int mode = MainActivity.openNunchakuListing(menu.activity);
			// A mode of -4 or lower skips logging. A mode of 2 would log directButtonMode_=_2.
			if (mode >= -3) {				
				final String param1 = "directButtonMode_=_" + Integer.toString(mode);
				menu.activity.logAnalyticsEvent("direct_button_clicked", param1);
			}
		}

		return true;
	};

}
