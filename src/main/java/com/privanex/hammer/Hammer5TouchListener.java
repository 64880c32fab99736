package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Scene touch listener that swings the hammer when a touch is pressed and
 * returns it when the touch is released.
 */
final class Hammer5TouchListener implements IOnSceneTouchListener {
	final Hammer5Scene game;

	/**
	 * @param game The game scene
	 */
	Hammer5TouchListener(Hammer5Scene game) {
		this.game = game;
	}

	/**
	 * A press picks the row and starts the swing, and a release returns the hammer. Math.min caps
	 * only the top, so a touch more than a sixth of the height above the screen gives 0 or less.
	 */
	public final boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			// The screen height is split into six rows, numbered from 1
			game.activity.shakeLevel = Math.min((int) (pSceneTouchEvent.getY() / (game.screenHeight / 6F)) + 1, 6);
			// shakeLevel is set before the swing starts because the swing modifier reads it when
			// the swing finishes.
			game.swingHammer();
		} else if (pSceneTouchEvent.isActionUp()) {
			game.returnToRest();
		}
		// Always consumes the touch, including moves, so nothing beneath gets it.
		return true;
	}
}
