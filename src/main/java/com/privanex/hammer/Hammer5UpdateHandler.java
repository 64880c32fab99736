package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Update handler that shakes the camera while hits remain and resets it
 * once they have run out.
 */
final class Hammer5UpdateHandler implements IUpdateHandler {
	final Hammer5Scene game;

	Hammer5UpdateHandler(Hammer5Scene game) {
		this.game = game;
	}

	/**
	 * Nothing to reset, since all shake state lives on the scene.
	 */
	public final void reset() {

	}
	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		long now = System.currentTimeMillis();
		if (game.shakesLeft > 0) {
			// A tick is used only after shakeStepIntervalMillis, so the shake rate is set by time,
			// not frame rate.
			if (now - game.lastShakeStepTime > game.shakeStepIntervalMillis) {
				game.lastShakeStepTime = now;
				game.shakesLeft--;
				// With sound off, ticks still count down but the camera stays put.
				if (game.activity.soundOn) {
					// Offset range grows with row: rows 1 to 4 give 1, row 6 gives 3. nextInt(2m)
					// plus -m gives -m to m-1, e.g. -3..2 for m 3.
					int screenShakeMaxOffset = game.activity.shakeLevel - 3;
					if (screenShakeMaxOffset < 1) {
						screenShakeMaxOffset = 1;
					}
					int screenShakeMinOffset = -screenShakeMaxOffset;
				
					int offsetX = game.activity.random.nextInt(screenShakeMaxOffset * 2) + screenShakeMinOffset;
					int offsetY = game.activity.random.nextInt(screenShakeMaxOffset * 2) + screenShakeMinOffset;
					// Redrawn until it differs from the last offset so each tick moves the camera;
					// with m 1 the value flips between -1 and 0.
					while (offsetX == game.lastShakeX) {
						offsetX = game.activity.random.nextInt(screenShakeMaxOffset * 2) + screenShakeMinOffset;
					}
					while (offsetY == game.lastShakeY) {
						offsetY = game.activity.random.nextInt(screenShakeMaxOffset * 2) + screenShakeMinOffset;
					}
					game.activity.camera.set(offsetX, offsetY, game.screenWidth + offsetX, game.screenHeight + offsetY);
				
					game.lastShakeX = offsetX;
					game.lastShakeY = offsetY;
				}
			}
		} else if (game.shakesLeft == 0) {
			// Reached once per burst. Restoring the camera and dropping to -1 keeps this from
			// running every frame until a hit sets shakesLeft again.
			game.activity.camera.set(0, 0, game.screenWidth + 0, game.screenHeight + 0);
			game.shakesLeft--;
		}
	}

}
