/*
 * Maps touches on Hammer2Scene to swings: pressing sets the activity's shakeLevel from the touched
 * height and swings, releasing returns the hammer to rest; every event is reported handled.
 */
package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class Hammer2TouchListener implements IOnSceneTouchListener {
    final Hammer2Scene owner;

    Hammer2TouchListener(Hammer2Scene owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
        if(event.isActionDown()) {
            // The touched sixth of the screen height picks the hit power (1..6)
            this.owner.activity.shakeLevel = Math.min(((int)(event.getY() / (this.owner.screenHeight / 6f))) + 1, 6);
            this.owner.swingHammer();
        }
        else if(event.isActionUp()) {
            this.owner.returnToRest();
        }

        return true;
    }
}
