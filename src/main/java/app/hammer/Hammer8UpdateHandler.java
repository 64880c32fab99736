/*
 * Drives a per-frame camera shake from the scene's shakesLeft counter. While the counter is
 * positive, a step runs only after more than shakeStepIntervalMs since the last one. Each step
 * decrements the counter and, only when sound is on, moves the camera by random offsets scaled
 * from shakeLevel. At exactly zero the camera returns to the origin once and the counter drops to
 * -1, so later frames do nothing.
 */
package app.hammer;

import util.RandomUtil;

import org.andengine.engine.handler.IUpdateHandler;

final class Hammer8UpdateHandler
  implements IUpdateHandler
{
  final Hammer8Scene scene;
  
  Hammer8UpdateHandler(Hammer8Scene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onUpdate(float secondsElapsed)
  {
    long curTime = System.currentTimeMillis();
    if (this.scene.shakesLeft > 0)
    {
      if (curTime - this.scene.lastShakeStepTime > this.scene.shakeStepIntervalMs)
      {
        this.scene.lastShakeStepTime = curTime;
        this.scene.shakesLeft -= 1;
        if (this.scene.activity.soundOn)
        {
          int level = this.scene.activity.shakeLevel;
          int adj = level;
          if (level == 3)
          {
            adj = 2;
          }
          else if (level == 2)
          {
            adj = 2;
          }
          else if (level == 1)
          {
            adj = 3;
          }
          
          // Level 1 gives adj 3, factor 8 and range 16, while levels 2 and 3 give factor 4 and
          // range 8. Other levels keep adj as is, so 4 gives factor 12, and 0 or below is clamped
          // to 1.
          int factor = (int)(4.0f * adj - 4.0f);
          if (factor < 1)
          {
            factor = 1;
          }
          int shift = -factor;
          int range = factor * 2;
          // Offsets fall from -factor up, over a span of 2 * factor values, as RandomUtil.randomInt
          // allows.
          int offsetX = shift + RandomUtil.randomInt(range);
          int offsetY = shift + RandomUtil.randomInt(range);
          // pick offsets different from the previous shake
          while (offsetX == this.scene.lastShakeX) {
        	  offsetX = shift + RandomUtil.randomInt(range);
          }
          while (offsetY == this.scene.lastShakeY) {
        	  offsetY = shift + RandomUtil.randomInt(range);
          }
          this.scene.activity.camera.set(offsetX, offsetY, offsetX + this.scene.screenWidth, offsetY + this.scene.screenHeight);
          this.scene.lastShakeX = offsetX;
          this.scene.lastShakeY = offsetY;
        }
      }
    }
    else if (this.scene.shakesLeft == 0)
    {
      this.scene.activity.camera.set(0, 0, 0 + this.scene.screenWidth, 0 + this.scene.screenHeight);
      this.scene.shakesLeft -= 1;
    }
  }
  
  @Override
  public final void reset() {}
}
