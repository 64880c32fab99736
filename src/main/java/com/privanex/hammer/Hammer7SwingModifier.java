package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Ends a hammer move. It swings the plate back, plays the level's sound, vibrates if allowed, and
 * bursts particles.
 */
final class Hammer7SwingModifier extends MoveModifier {
	final Hammer7Scene scene;

	Hammer7SwingModifier(Hammer7Scene scene) {
		super(0.0f, 0, 0, 0, 0);
		this.scene = scene;
	}

	@Override
	protected final void onModifierFinished(final IEntity item) {
		super.onModifierFinished(item);


		// returnAfterSwing is cleared first, so only the first finish re-registers the swing-out.
		if (scene.returnAfterSwing) {
			Hammer7Scene.disable(scene);
			scene.plate.unregisterEntityModifier(scene.swingOutModifier);
			scene.swingOutModifier.reset(0.1f, scene.plateStartX, scene.plateStartX, scene.plate.getY(), scene.plateStartY);
			scene.plate.registerEntityModifier(scene.swingOutModifier);
		}

		long currentTime = System.currentTimeMillis();
		final MainActivity activity = scene.activity;
		final int hammerLevel = activity.shakeLevel;

		// Each level from 1 to 6 scales up: sound N, vibration 100+50(N-1) ms, ballCount
		// 15+2(N-1), particles 0/15/25/45/65/85. Other levels do nothing.
		if (hammerLevel == 1) {
			if (scene.hitSound1 != null)
				scene.hitSound1.play();

			// Vibration is limited to one per bounceIntervalMillis, even when sounds fire more often.
			if (currentTime - scene.lastBounceTime > scene.bounceIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(100);
				scene.lastBounceTime = currentTime;
			}

			scene.shakesLeft = 15;
		}
		else if (hammerLevel == 2) {

			if (scene.hitSound2 != null)
				scene.hitSound2.play();

			if (currentTime - scene.lastBounceTime > scene.bounceIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(150);
				scene.lastBounceTime = currentTime;
			}

			scene.shakesLeft = 17;

			int count = 15;
			for (int i = 0; i < count; i++) {
				ParticleSprite ball = Hammer7Scene.obtainBall(scene);
				ball.launch();
			}

			// Re-sorts once after the burst, rather than once per attached particle.
			scene.sortChildren();
		}
		else if (hammerLevel == 3) {
			if (scene.hitSound3 != null)
				scene.hitSound3.play();

			if (currentTime - scene.lastBounceTime > scene.bounceIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(200);
				scene.lastBounceTime = currentTime;
			}

			scene.shakesLeft = 19;
			int count = 25;
			for (int i = 0; i < count; i++) {
				ParticleSprite ball = Hammer7Scene.obtainBall(scene);
				ball.launch();
			}

			scene.sortChildren();
		}
		else if (hammerLevel == 4) {
			if (scene.hitSound4 != null)
				scene.hitSound4.play();

			if (currentTime - scene.lastBounceTime > scene.bounceIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(250);
				scene.lastBounceTime = currentTime;
			}

			scene.shakesLeft = 21;
			int count = 45;
			for (int i = 0; i < count; i++) {
				ParticleSprite ball = Hammer7Scene.obtainBall(scene);
				ball.launch();
			}
			
			scene.sortChildren();
		}
		else if (hammerLevel == 5) {
			if (scene.hitSound5 != null)
				scene.hitSound5.play();

			if (currentTime - scene.lastBounceTime > scene.bounceIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(300);
				scene.lastBounceTime = currentTime;
			}

			scene.shakesLeft = 23;
			int count = 65;
			for (int i = 0; i < count; i++) {
				ParticleSprite ball = Hammer7Scene.obtainBall(scene);
				ball.launch();
			}
			
			scene.sortChildren();
		}
		else if (hammerLevel == 6) {
			if (scene.hitSound6 != null)
				scene.hitSound6.play();

			if (currentTime - scene.lastBounceTime > scene.bounceIntervalMillis && activity.vibrationEnabled) {
				scene.vibrate(350);
				scene.lastBounceTime = currentTime;
			}

			scene.shakesLeft = 25;
			int count = 85;
			for (int i = 0; i < count; i++) {
				ParticleSprite ball = Hammer7Scene.obtainBall(scene);
				ball.launch();
			}
			
			scene.sortChildren();
		}

	}

	@Override
	protected final void onModifierStarted(final IEntity item) {
		super.onModifierStarted(item);
	}

}
