/*
 * Turns touches into Hammer4 actions: a press sets the zone from its y position and swings, a
 * release returns the hammer to rest, and every event is consumed.
 */
package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class Hammer4TouchListener implements IOnSceneTouchListener
{
	final Hammer4Scene scene;
	
	Hammer4TouchListener(Hammer4Scene hammerScene)
	{
		this.scene = hammerScene;
	}
	
    @Override
    public final boolean onSceneTouchEvent(Scene pScene, TouchEvent event)
    {
        if (event.isActionDown())
        {
        	// Example with screenHeight 1200: y 999 gives (int)(999 / 200) + 1 = 5. No upper cap
        	// is applied to the result here.
        	scene.activity.shakeLevel = (int)(event.getY() / (scene.screenHeight / 6.0f)) + 1;
        	scene.swingHammer();
        } else if (event.isActionUp())
        {
        	scene.returnToRest();
        }
        return true;
    }
}
