package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class Hammer7TouchListener implements IOnSceneTouchListener
{

    Hammer7TouchListener(final Hammer7Scene scene)
    {
        this.scene = scene;
    }

    /**
     * A press picks the hit strength from its height and swings; a release brings the hammer back.
     * Every event is consumed.
     */
    public final boolean onSceneTouchEvent(final Scene pScene, final TouchEvent event)
    {
        if (event.isActionDown())
        {
            // The screen is split into six horizontal bands; y = 0 gives level 1, the bottom band
            // level 6. A y of screenHeight or more also gives 6.
            scene.activity.shakeLevel = Math.min((int)(event.getY() / (scene.screenHeight / 6F)) + 1, 6);
            scene.swingHammer();
        } else
        if (event.isActionUp())
            scene.returnToRest();
        return true;
    }

    final Hammer7Scene scene;
}
