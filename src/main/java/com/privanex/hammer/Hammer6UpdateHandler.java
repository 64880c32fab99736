package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Shakes the camera for Hammer6Scene while shakesLeft is positive, and puts it back once when the
 * count reaches zero.
 */
final class Hammer6UpdateHandler implements IUpdateHandler {
    final Hammer6Scene owner;

    Hammer6UpdateHandler(Hammer6Scene owner) {
        this.owner = owner;
    }

    /**
     * While shakes remain, the camera moves at most once per shakeStepIntervalMillis milliseconds. The
     * shakes use wall-clock time, not pSecondsElapsed.
     */
    @Override
    public final void onUpdate(float pSecondsElapsed) {
        final long currentTime = System.currentTimeMillis();
        if (owner.shakesLeft > 0) {
            if ((currentTime - owner.lastShakeStepTime) > owner.shakeStepIntervalMillis) {
                owner.lastShakeStepTime = currentTime;
                owner.shakesLeft--;
                // With sound off, ticks still count down but the camera stays put, so soundOn
                // gates the shake as well as audio.
                if (owner.activity.soundOn) {
                    // Example: power 6 gives amplitude 3, so offsets are -3 to 2. Powers up to 4 clamp
                    // to 1, so offsets are -1 or 0.
                    int amplitude = owner.activity.shakeLevel - 3;
                    if (amplitude < 1) amplitude = 1;
                    // shake the camera by a random offset in [-amplitude, amplitude), never repeating the previous one
                    int posX = owner.activity.random.nextInt(amplitude * 2) - amplitude;
                    int posY = owner.activity.random.nextInt(amplitude * 2) - amplitude;
                    // With amplitude 1 there are only two values, so this always flips between them.
                    while (posX == owner.lastShakeX)
                        posX = owner.activity.random.nextInt(amplitude * 2) - amplitude;
                    while (posY == owner.lastShakeY)
                        posY = owner.activity.random.nextInt(amplitude * 2) - amplitude;
                    // The view keeps the screen size and is only offset. For example, offset (-2,
                    // 1) on 720x1280 gives a view from (-2, 1) to (718, 1281).
                    owner.activity.camera.set(posX, posY, owner.screenWidth + posX, owner.screenHeight + posY);
                    owner.lastShakeX = posX;
                    owner.lastShakeY = posY;
                }
            }
        } else {
            // The camera is restored exactly once. Dropping the count to -1 stops it from
            // resetting on every frame.
            if (owner.shakesLeft == 0) {
                owner.activity.camera.set(0, 0, 0 + owner.screenWidth, 0 + owner.screenHeight);
                owner.shakesLeft = owner.shakesLeft - 1;
            }
        }
    }

    /**
     * Nothing to reset, since all shake state lives on the scene.
     */
    @Override
    public final void reset() {

    }
}
