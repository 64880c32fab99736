/*
 * Per-frame handler for the level scene that counts down two timers: minAlpha, which is refilled
 * to maxAlpha whenever it reaches zero, and the activity's elapsedTime.
 */
package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler {
    final LevelScene levelScene;

    TimerUpdateHandler( LevelScene levelScene ) {
        this.levelScene = levelScene;
    }

    public void onUpdate( float secondsElapsed ) {
        this.levelScene.minAlpha -= secondsElapsed;
        // elapsedTime counts down every frame, and is only clamped when the interval below fires.
        this.levelScene.activity.elapsedTime -= secondsElapsed;
        // Example: with maxAlpha at 1, the slots refresh about once a second, and at that moment a
        // negative elapsedTime is clamped to -1.
        if(this.levelScene.minAlpha <= 0f) {
            this.levelScene.minAlpha = this.levelScene.maxAlpha;
            if(this.levelScene.activity.elapsedTime < 0f) {
                this.levelScene.activity.elapsedTime = -1f;
            }
            this.levelScene.updateSlots();
        }
    }

    public void reset() {
    }
}
