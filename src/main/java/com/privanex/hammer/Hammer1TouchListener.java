/*
 * Turns touches on Hammer1Scene into swings: a press picks the power from the touched height and
 * swings, a release sends the hammer back, and every event is reported handled.
 */
package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class Hammer1TouchListener implements IOnSceneTouchListener {
    final Hammer1Scene owner;

    Hammer1TouchListener(Hammer1Scene owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.isActionDown()) {
            // E.g. screenHeight 600, y 250: 250 / 100 = 2.5, truncated to 2, giving power 3.
            owner.activity.shakeLevel = Math.min((int) ((pSceneTouchEvent.getY()) / ((owner.screenHeight) / 6.0f)) + 1, 6);
            owner.swingHammer();
        } else if (pSceneTouchEvent.isActionUp()) {
            owner.returnToRest();
        }
        return true;
    }
}
