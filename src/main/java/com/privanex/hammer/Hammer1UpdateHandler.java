package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Per-frame camera shake driven by spawnCount; each tick past soundIntervalMillis uses up one
 * shake step.
 */
final class Hammer1UpdateHandler implements IUpdateHandler {
	final Hammer1Scene particles;

	Hammer1UpdateHandler(Hammer1Scene particles) {
		this.particles = particles;
	}

	@Override
	public final void onUpdate(float dt) {
		final long currentTime = System.currentTimeMillis();

		if (particles.spawnCount > 0) {
			// Throttles shaking to at most one step per soundIntervalMillis, whatever the frame
			// rate.
			if (currentTime - particles.lastSoundTime > particles.soundIntervalMillis) {
				particles.lastSoundTime = currentTime;
				particles.spawnCount--;

				MainActivity activity = particles.activity;
				if (activity.vibrationEnabled) {
					// Shake range grows with hammerLevel, with a floor of 1; for example, level 6
					// gives i=6, offsets in -3..2.
					int i = activity.shakeLevel - 3;
					if (i < 1)
						i = 1;
					
					i = i * 2;
					int j = -i / 2;
					
					int left = activity.random.nextInt(i) + j;
					int top = activity.random.nextInt(i) + j;

					// pick an offset different from the previous one
					while (left == particles.hitsLeft) {
						left = activity.random.nextInt(i) + j;
					}

					while (top == particles.lastOffsetY) {
						top = activity.random.nextInt(i) + j;
					}

					activity.camera.set(left, top, left + particles.screenWidth, top + particles.screenHeight);
					particles.hitsLeft = left;
					particles.lastOffsetY = top;
				}
			}
		}
		else if (particles.spawnCount == 0) {
			particles.activity.camera.set(0, 0, 0 + particles.screenWidth, 0 + particles.screenHeight);
			particles.spawnCount--;
		}
	}

	@Override
	public final void reset() {

	}
}
