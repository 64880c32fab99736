package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Per-frame camera shake driven by shakeStepsLeft; each tick past shakeStepIntervalMillis uses up one
 * shake step.
 */
final class Hammer1UpdateHandler implements IUpdateHandler {
	final Hammer1Scene scene;

	Hammer1UpdateHandler(Hammer1Scene scene) {
		this.scene = scene;
	}

	@Override
	public final void onUpdate(float dt) {
		final long currentTime = System.currentTimeMillis();

		if (scene.shakeStepsLeft > 0) {
			// Throttles shaking to at most one step per shakeStepIntervalMillis, whatever the frame
			// rate.
			if (currentTime - scene.lastShakeStepTime > scene.shakeStepIntervalMillis) {
				// The step time and count advance even with vibration off, so the count still runs
				// down and the reset below still happens.
				scene.lastShakeStepTime = currentTime;
				scene.shakeStepsLeft--;

				MainActivity activity = scene.activity;
				if (activity.vibrationEnabled) {
					// Shake range grows with hammerLevel, with a floor of 1; for example, level 6
					// gives i=6, offsets in -3..2.
					int i = activity.shakeLevel - 3;
					if (i < 1)
						i = 1;
					
					i = i * 2;
					// i is even and at least 2, so nextInt always gets a positive bound and each
					// retry loop below has at least one other value to find. Level 4 or lower
					// gives offsets -1..0.
					int j = -i / 2;
					
					int left = activity.random.nextInt(i) + j;
					int top = activity.random.nextInt(i) + j;

					// pick an offset different from the previous one
					while (left == scene.lastShakeX) {
						left = activity.random.nextInt(i) + j;
					}

					while (top == scene.lastShakeY) {
						top = activity.random.nextInt(i) + j;
					}

					activity.camera.set(left, top, left + scene.screenWidth, top + scene.screenHeight);
					scene.lastShakeX = left;
					scene.lastShakeY = top;
				}
			}
		}
		else if (scene.shakeStepsLeft == 0) {
			// At zero the camera goes back to the origin and the count drops to -1, so this reset
			// runs once per shake.
			scene.activity.camera.set(0, 0, 0 + scene.screenWidth, 0 + scene.screenHeight);
			scene.shakeStepsLeft--;
		}
	}

	@Override
	public final void reset() {

	}
}
