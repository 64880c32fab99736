/*
 * The hammer's upward move is a MoveModifier, and its finish drives the whole hit. When the swing
 * came from a shake, it first starts a 0.1 s return to rest. It then reads the activity's
 * shakeLevel and, for levels 1 to 6, plays that level's sound, vibrates within the scene's rate
 * limit, and sets shakesLeft for Hammer7UpdateHandler. Levels 2 to 6 also launch particles taken
 * from the scene's pool.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Ends a hammer move. It swings the hammer back, plays the level's sound, vibrates if allowed, and
 * bursts particles.
 */
final class Hammer7SwingModifier extends MoveModifier {
	final Hammer7Scene scene;

	Hammer7SwingModifier(Hammer7Scene scene) {
		// Zero duration and points are placeholders; swingHammer resets them before every
		// registration.
		super(0.0f, 0, 0, 0, 0);
		this.scene = scene;
	}

	@Override
	protected final void onModifierFinished(final IEntity item) {
		super.onModifierFinished(item);


		// returnAfterSwing is cleared first, so only the first finish re-registers the swing-out.
		if (scene.returnAfterSwing) {
			Hammer7Scene.disable(scene);
			scene.hammerSprite.unregisterEntityModifier(scene.returnModifier);
			// A shake-hit swing returns in 0.1 s, faster than the 0.25 s return after a touch
			// release.
			scene.returnModifier.reset(0.1f, scene.restX, scene.restX, scene.hammerSprite.getY(), scene.restY);
			scene.hammerSprite.registerEntityModifier(scene.returnModifier);
		}

		long currentTime = System.currentTimeMillis();
		final MainActivity activity = scene.activity;
		// The level is read after the return is set up, so a level outside 1 to 6 still returns
		// but skips every effect.
		final int hammerLevel = activity.shakeLevel;

		// Each level from 1 to 6 scales up: sound N, vibration 100+50(N-1) ms, shake count
		// 15+2(N-1), particles 0/15/25/45/65/85. Other levels do nothing.
		if (hammerLevel == 1) {
			if (scene.hitSound1 != null)
				scene.hitSound1.play();

			// Vibration is limited to one per vibrationIntervalMillis, even when sounds fire more often.
			if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(100);
				scene.lastVibrationTime = currentTime;
			}

			// Starts the camera shake that Hammer7UpdateHandler counts down, at most one step per
			// update and only after more than 10 ms since the last.
			scene.shakesLeft = 15;
		}
		else if (hammerLevel == 2) {

			if (scene.hitSound2 != null)
				scene.hitSound2.play();

			if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(150);
				scene.lastVibrationTime = currentTime;
			}

			scene.shakesLeft = 17;

			// Each launch takes a sprite from the pool through obtainParticle. Level 1 launches
			// none.
			int count = 15;
			for (int i = 0; i < count; i++) {
				ParticleSprite particle = Hammer7Scene.obtainParticle(scene);
				particle.launch();
			}

			// Re-sorts the children by z-index after the launches.
			scene.sortChildren();
		}
		else if (hammerLevel == 3) {
			if (scene.hitSound3 != null)
				scene.hitSound3.play();

			if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(200);
				scene.lastVibrationTime = currentTime;
			}

			scene.shakesLeft = 19;
			int count = 25;
			for (int i = 0; i < count; i++) {
				ParticleSprite particle = Hammer7Scene.obtainParticle(scene);
				particle.launch();
			}

			scene.sortChildren();
		}
		else if (hammerLevel == 4) {
			if (scene.hitSound4 != null)
				scene.hitSound4.play();

			if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(250);
				scene.lastVibrationTime = currentTime;
			}

			scene.shakesLeft = 21;
			int count = 45;
			for (int i = 0; i < count; i++) {
				ParticleSprite particle = Hammer7Scene.obtainParticle(scene);
				particle.launch();
			}
			
			scene.sortChildren();
		}
		else if (hammerLevel == 5) {
			if (scene.hitSound5 != null)
				scene.hitSound5.play();

			if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(300);
				scene.lastVibrationTime = currentTime;
			}

			scene.shakesLeft = 23;
			int count = 65;
			for (int i = 0; i < count; i++) {
				ParticleSprite particle = Hammer7Scene.obtainParticle(scene);
				particle.launch();
			}
			
			scene.sortChildren();
		}
		else if (hammerLevel == 6) {
			if (scene.hitSound6 != null)
				scene.hitSound6.play();

			if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(350);
				scene.lastVibrationTime = currentTime;
			}

			scene.shakesLeft = 25;
			int count = 85;
			for (int i = 0; i < count; i++) {
				ParticleSprite particle = Hammer7Scene.obtainParticle(scene);
				particle.launch();
			}
			
			scene.sortChildren();
		}

	}

	@Override
	protected final void onModifierStarted(final IEntity item) {
		super.onModifierStarted(item);
	}

}
