/*
 * Runs every frame to play a camera shake after strong hits. While shakesLeft is positive, it
 * takes one timed step at a time and moves the camera by a small random offset. When the count
 * reaches 0, it puts the camera back at the origin. Hammer3SwingModifier sets the count, and the
 * scene holds the step time and the last offsets.
 */
package com.privanex.hammer;

import java.util.Random;

import org.andengine.engine.handler.IUpdateHandler;

final class Hammer3UpdateHandler implements IUpdateHandler {
   final Hammer3Scene game;

   Hammer3UpdateHandler( Hammer3Scene game) {
      this.game = game;
   }

   public final void onUpdate(float elapsed) {
      long now = System.currentTimeMillis();
      int burst = game.shakesLeft;
      // The floor of 1 keeps the bound passed to nextInt positive in the low zones.
      int amplitude = 1;
      if (burst > 0) {
         // Each step waits shakeStepIntervalMillis milliseconds, so the shake does not depend on frame rate.
         if (now - game.lastShakeStepTime > game.shakeStepIntervalMillis) {
            game.lastShakeStepTime = now;
            game.shakesLeft = burst - 1;
            MainActivity activity = game.activity;
            // Offsets are applied only when soundOn is true, but the step still counts down either
            // way.
            if (activity.soundOn) {
               // shake the camera by a random offset that grows with the touch zone
               int zoneAmplitude = (int)(activity.shakeLevel * 1.5F + -4.5F);
               if (zoneAmplitude >= 1) {
                  amplitude = zoneAmplitude;
               }

               int min = -amplitude;
               Random random = activity.random;
               int range = amplitude * 2;
               // nextInt(range) + min yields values from -amplitude to amplitude - 1; amplitude 3
               // gives -3 to 2.
               int offsetX = random.nextInt(range) + min;
               int offsetY = game.activity.random.nextInt(range) + min;
               // new offsets must differ from the previous ones
               for (; offsetX == game.lastShakeX; offsetX = game.activity.random.nextInt(range) + min) {
               }

               for (; offsetY == game.lastShakeY; offsetY = game.activity.random.nextInt(range) + min) {
               }

               // Shifts the camera bounds by the offset while keeping the full screen size.
               game.activity.camera.set(offsetX, offsetY, game.screenWidth + offsetX, game.screenHeight + offsetY);
               game.lastShakeX = offsetX;
               game.lastShakeY = offsetY;
            }
         }
      } else if (burst == 0) {
         // A count of 0 restores the view once. Decrementing to -1 stops this reset on later
         // frames until a new hit sets the count again.
         game.activity.camera.set(0.0F, 0.0F, game.screenWidth + 0, game.screenHeight + 0);
         --game.shakesLeft;
      }
   }

   public final void reset() {
   }
}
