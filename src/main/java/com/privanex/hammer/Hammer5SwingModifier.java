/*
 * Rotation modifier for the Hammer5Scene swing whose finish turns each completed swing into a hit.
 * It may chain the scene's return modifier. It then reads activity.shakeLevel to play one of six
 * sounds, vibrate under a rate limit and set shakesLeft for the camera shake. From level 2 up, it
 * also respawns pooled falling stars.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer5SwingModifier extends RotationModifier {
	final Hammer5Scene game;

	/**
	 * @param game The Hammer5Scene
	 */
	Hammer5SwingModifier(Hammer5Scene game) {
		// Starts with zero duration and zero angles; Hammer5Scene.swingHammer resets it before
		// each use.
		super(0, 0, 0f);
		this.game = game;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem) {
		super.onModifierFinished(pItem);
		if (game.returnAfterSwing) {
			Hammer5Scene.clearReturnAfterSwing(game);
			// The return modifier is unregistered before the reset so that it is never registered
			// twice and restarts from the current angle.
			game.hammerSprite.unregisterEntityModifier(game.returnModifier);
			game.returnModifier.reset(0.1f, game.hammerSprite.getRotation(), 0);
			game.hammerSprite.registerEntityModifier(game.returnModifier);
		}
		long now = System.currentTimeMillis();
		// The levels follow one pattern: vibration lasts 10 + 10 × level ms and shakesLeft is 2 ×
		// level + 3, so level 4 gives 50 ms and 11 shakes. Levels outside 1–6 get only the return
		// above.
		if (game.activity.shakeLevel == 1) {
			if (game.hitSound1 != null) {
				game.hitSound1.play();
			}
			long elapsed = now - game.lastVibrationTime;
			// Vibration is rate-limited: lastVibrationTime moves only when it fires, so hits inside
			// vibrationIntervalMillis stay silent.
			if (elapsed > game.vibrationIntervalMillis && game.activity.soundOn) {
				game.vibrate(20);
				game.lastVibrationTime = now;
			}
			// The update handler spends one shake per step of more than 10 ms, then resets the
			// camera when the count reaches 0.
			game.shakesLeft = 5;
		} else if (game.activity.shakeLevel == 2) {
			if (game.hitSound2 != null) {
				game.hitSound2.play();
			}
			long elapsed = now - game.lastVibrationTime;
			if (elapsed > game.vibrationIntervalMillis && game.activity.soundOn) {
				game.vibrate(30);
				game.lastVibrationTime = now;
			}
			game.shakesLeft = 7;
			// The star count is 3 × (level − 1): 3 here, rising to 15 at level 6, and level 1
			// spawns none.
			for (int i = 0; i < 3; i++) {
				Hammer5Scene.acquireHitEffect(game).respawn();
			}
			// Re-sorts the scene's children by z-index after the stars respawn; level 1 skips this
			// because it spawns none.
			game.sortChildren();
		} else if (game.activity.shakeLevel == 3) {
			if (game.hitSound3 != null) {
				game.hitSound3.play();
			}
			long elapsed = now - game.lastVibrationTime;
			if (elapsed > game.vibrationIntervalMillis && game.activity.soundOn) {
				game.vibrate(40);
				game.lastVibrationTime = now;
			}
			game.shakesLeft = 9;
			for (int i = 0; i < 6; i++) {
				Hammer5Scene.acquireHitEffect(game).respawn();
			}
			game.sortChildren();
		} else if (game.activity.shakeLevel == 4) {
			if (game.hitSound4 != null) {
				game.hitSound4.play();
			}
			long elapsed = now - game.lastVibrationTime;
			if (elapsed > game.vibrationIntervalMillis && game.activity.soundOn) {
				game.vibrate(50);
				game.lastVibrationTime = now;
			}
			game.shakesLeft = 11;
			for (int i = 0; i < 9; i++) {
				Hammer5Scene.acquireHitEffect(game).respawn();
			}
			game.sortChildren();
		} else if (game.activity.shakeLevel == 5) {
			if (game.hitSound5 != null) {
				game.hitSound5.play();
			}
			long elapsed = now - game.lastVibrationTime;
			if (elapsed > game.vibrationIntervalMillis && game.activity.soundOn) {
				game.vibrate(60);
				game.lastVibrationTime = now;
			}
			game.shakesLeft = 13;
			for (int i = 0; i < 12; i++) {
				Hammer5Scene.acquireHitEffect(game).respawn();
			}
			game.sortChildren();
		} else if (game.activity.shakeLevel == 6) {
			if (game.hitSound6 != null) {
				game.hitSound6.play();
			}
			long elapsed = now - game.lastVibrationTime;
			if (elapsed > game.vibrationIntervalMillis && game.activity.soundOn) {
				game.vibrate(70);
				game.lastVibrationTime = now;
			}
			game.shakesLeft = 15;
			for (int i = 0; i < 15; i++) {
				Hammer5Scene.acquireHitEffect(game).respawn();
			}
			game.sortChildren();
		}
	}

	@Override
	protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
