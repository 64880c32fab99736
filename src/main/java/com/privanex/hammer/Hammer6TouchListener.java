/*
 * Maps a touch-down to a hit level from its y position, then swings the Hammer6Scene hammer; a
 * lift calls returnToRest.
 */
package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class Hammer6TouchListener implements IOnSceneTouchListener {
    final Hammer6Scene owner;

    Hammer6TouchListener(Hammer6Scene owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        boolean pEventHandled = pSceneTouchEvent.isActionDown();
        // Example: with screenHeight 1200 each band is 200 high, so y 450 gives 450 / 200 = 2.25,
        // truncated to 2, plus 1 = level 3.
        if (pEventHandled) {
            // the screen height is split into six bands, giving a power level of 1..6
            owner.activity.shakeLevel = (int) (pSceneTouchEvent.getY() / (owner.screenHeight / 6f)) + 1;
            owner.swingHammer();
        } else if (pSceneTouchEvent.isActionUp()) {
            owner.returnToRest();
        }
        // Every event is claimed, including moves, which change nothing here.
        return true;
    }
}
