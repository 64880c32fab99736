package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class HammerTouchListener implements IOnSceneTouchListener
{
	final HammerGameScene scene;
	
	HammerTouchListener(HammerGameScene hammerScene)
	{
		this.scene = hammerScene;
	}
	
    @Override
    public final boolean onSceneTouchEvent(Scene pScene, TouchEvent event)
    {
        if (event.isActionDown())
        {
        	HammerGameScene hammerScene = this.scene;
        	// The screen is split into six horizontal bands, and touch Y gives power 1 to 6 from
        	// top to bottom. For example, with screenHeight 1200, Y=450 falls in band 2, so power
        	// is 3. A touch at exactly screenHeight gives 7.
        	hammerScene.activity.shakeLevel = (int)(event.getY() / (hammerScene.screenHeight / 6.0f)) + 1;
        	hammerScene.swingHammer();
        } else if (event.isActionUp())
        {
        	HammerGameScene hammerScene = this.scene;
        	// Lifting the finger always starts the hammer's return, whether or not a swing
        	// finished.
        	hammerScene.returnToRest();
        }
        return true;
    }
}
