/*
 * Shakes the camera once per step while Hammer2Scene has shakesLeft, moving it by a random offset
 * that grows with the activity's shakeLevel, then puts it back at the origin when the count
 * reaches zero.
 */
package com.privanex.hammer;

import java.util.Random;

import org.andengine.engine.handler.IUpdateHandler;

final class Hammer2UpdateHandler implements IUpdateHandler {
    final Hammer2Scene owner;

    Hammer2UpdateHandler(Hammer2Scene owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onUpdate(float secondsElapsed) {
        long now = System.currentTimeMillis();
        int shakesLeft = owner.shakesLeft;
        int range = 1;
        if(shakesLeft > 0) {
            // Shakes are paced by wall-clock time, not by secondsElapsed, so one step runs at most
            // once per shakeStepIntervalMs.
            if(now - owner.lastShakeStepTime > owner.shakeStepIntervalMs) {
                owner.lastShakeStepTime = now;
                owner.shakesLeft = shakesLeft - 1;
                MainActivity activity = owner.activity;
                // Without the soundOn flag the step is still used up but the camera does not move.
                if(activity.soundOn) {
                    // Range is 2 * level - 6, at least 1: levels 1 to 3 give offsets -1 or 0,
                    // level 4 gives -2 to 1, level 6 gives -6 to 5.
                    int amplitude = activity.shakeLevel * 2 - 6;
                    if(amplitude >= 1) {
                        range = amplitude;
                    }

                    int min = -range;
                    Random random = activity.random;
                    int span = range * 2;
                    int offsetX = random.nextInt(span) + min;
                    int offsetY = owner.activity.random.nextInt(span) + min;
                    // Each shake offset must differ from the previous one
                    while(offsetX == owner.lastShakeX) {
                        offsetX = owner.activity.random.nextInt(span) + min;
                    }

                    while(offsetY == owner.lastShakeY) {
                        offsetY = owner.activity.random.nextInt(span) + min;
                    }

                    owner.activity.camera.set(offsetX, offsetY, owner.screenWidth + offsetX, owner.screenHeight + offsetY);
                    owner.lastShakeX = offsetX;
                    owner.lastShakeY = offsetY;
                }
            }
        }
        else if(shakesLeft == 0) {
            // Decrementing to -1 makes this reset run once per shake run instead of every frame.
            owner.activity.camera.set(0f, 0f, owner.screenWidth + 0, owner.screenHeight + 0);
            owner.shakesLeft--;
        }
    }

    @Override
    public final void reset() {
    }
}
