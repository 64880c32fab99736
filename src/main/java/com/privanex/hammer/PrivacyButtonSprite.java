/*
 * Menu button sprite that opens the privacy dialog. A touch-down starts PrivacyDialogThread, which
 * posts the dialog to the UI thread.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PrivacyButtonSprite extends Sprite {
	final MenuLayer scene;
	
	PrivacyButtonSprite(MenuLayer scene, TextureRegion tr, VertexBufferObjectManager vbom){
		super(0f, 0f, tr, vbom);
		this.scene = scene;
	}
	
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.isActionDown()) {
			// Only the down action starts a thread, so one tap opens one dialog rather than one
			// per move or up event.
			new PrivacyDialogThread(this).start();
		}
		return true; // consume event
	}
}
