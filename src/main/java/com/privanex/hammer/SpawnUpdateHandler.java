package com.privanex.hammer;

import java.util.Random;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Each frame, runs the camera shake started by a strong hit.
 */
final class SpawnUpdateHandler implements IUpdateHandler {
   final HammerGame game;

   SpawnUpdateHandler( HammerGame game) {
      this.game = game;
   }

   public final void onUpdate(float elapsed) {
      long now = System.currentTimeMillis();
      HammerGame game = this.game;
      int burst = game.spawnBurst;
      int amplitude = 1;
      if (burst > 0) {
         // Each step waits idleInterval milliseconds, so the shake does not depend on frame rate.
         if (now - game.lastIdleTime > game.idleInterval) {
            game.lastIdleTime = now;
            game.spawnBurst = burst - 1;
            MainActivity activity = game.activity;
            if (activity.effectsEnabled) {
               // shake the camera by a random offset that grows with the touch zone
               int zoneAmplitude = (int)(activity.touchZone * 1.5F + -4.5F);
               if (zoneAmplitude >= 1) {
                  amplitude = zoneAmplitude;
               }

               int min = -amplitude;
               Random random = activity.random;
               int range = amplitude * 2;
               // nextInt(2a) + -a gives -a to a-1. When a is 1 the only values are -1 and 0.
               int offsetX = random.nextInt(range) + min;
               int offsetY = game.activity.random.nextInt(range) + min;
               // new offsets must differ from the previous ones
               for (; offsetX == game.spawnCount; offsetX = game.activity.random.nextInt(range) + min) {
               }

               for (; offsetY == game.pendingCount; offsetY = game.activity.random.nextInt(range) + min) {
               }

               game.activity.camera.set(offsetX, offsetY, game.sceneWidth + offsetX, game.sceneHeight + offsetY);
               game.spawnCount = offsetX;
               game.pendingCount = offsetY;
            }
         }
      } else if (burst == 0) {
         game.activity.camera.set(0.0F, 0.0F, game.sceneWidth + 0, game.sceneHeight + 0);
         --game.spawnBurst;
      }
   }

   public final void reset() {
   }
}
