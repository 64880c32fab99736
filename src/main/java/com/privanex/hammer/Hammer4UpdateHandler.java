package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Shakes the camera once for each pending shake, at most once per shakeStepIntervalMillis. When the
 * count reaches 0 it resets the camera once and then stays idle at -1.
 */
final class Hammer4UpdateHandler implements IUpdateHandler
{
	final Hammer4Scene scene;
	
	Hammer4UpdateHandler(Hammer4Scene parent)
	{
		scene = parent;
	}
	
	@Override
  public final void reset()
	{  
	}
  
  @Override
  public final void onUpdate(float pSecondsElapsed)
  {
    // Wall-clock time paces the shake, not pSecondsElapsed. At about 16 ms a frame (60 fps) that
    // is one step per frame.
    long now = System.currentTimeMillis();
    int shakesLeft = scene.shakesLeft;
 
    // Negative counts mean idle, and nothing happens until a hit sets a new count.
    if (shakesLeft > 0)
    {
      if (now - scene.lastShakeStepTime > scene.shakeStepIntervalMillis)
      {
    	scene.lastShakeStepTime = now;
        
        // The shake is used up even when sound is off.
        scene.shakesLeft = shakesLeft - 1;
       
        final MainActivity activity = scene.activity;
        if (activity.soundOn)
        {
          // The shake range grows with power: power 4 gives 3, power 6 gives 9, and anything 3 or
          // below is clamped to 1.
          int amplitude = (int)(-9 + 3 * activity.shakeLevel);
          
          if (amplitude < 1) {
        	  amplitude = 1;
          }
         
          int min = -amplitude;
          // max is the bound passed to nextInt, the width 2k of the range, not the largest offset.
          int max = 2 * amplitude;
          
          // The offset is drawn from [-k, k). With k=1 that leaves only -1 and 0, so the repeat
          // check still ends.
          int x = activity.random.nextInt(max) + min;
          int y = activity.random.nextInt(max) + min;
          
          // Each axis must differ from the last offset so that every shake visibly moves the
          // camera.
          while (x == scene.lastShakeX) {
        	  x = activity.random.nextInt(max) + min;
          }
          while (y == scene.lastShakeY) {
        	  y = activity.random.nextInt(max) + min;
          }
          
          // The camera keeps the screen size. Only its origin moves, by (x, y).
          activity.camera.set(x, y, x + this.scene.screenWidth, y + this.scene.screenHeight);
          
          scene.lastShakeX = x;
          scene.lastShakeY = y;
        }
      }
    } else if (shakesLeft == 0)
    {
      // Puts the camera back at the origin once. The decrement to -1 then keeps this branch from
      // running again.
      this.scene.activity.camera.set(0, 0, 0 + this.scene.screenWidth, 0 + this.scene.screenHeight);
      
      scene.shakesLeft = scene.shakesLeft - 1;
    }
  }
}
