/*
 * Applies the effects of a finished swing. It may first start a 0.1 s return, then plays the sound
 * for the current zone, vibrates when the interval allows, and launches pooled flying sprites for
 * zones 2 to 6. Strength grows with activity.shakeLevel: vibration runs from 50 to 150 ms in 20 ms
 * steps, and sprite counts go 0, 2, 4, 7, 15 and 50. Zones 4 to 6 also set shakesLeft to 10, 20 or
 * 30, which Hammer3UpdateHandler counts down. The scene resets and registers this single instance
 * for every swing.
 */
package com.privanex.hammer;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer3SwingModifier extends RotationModifier {
   final Hammer3Scene game;

   Hammer3SwingModifier(Hammer3Scene game) {
      // Built with zero duration and zero angles; Hammer3Scene.startSwing resets it with real
      // values before each registration.
      super(0.0F, 0.0F, 0.0F);
      this.game = game;
   }

   protected final void onModifierFinished(IEntity item) {
      super.onModifierFinished(item);
      // Only onShakeHit sets this flag. After a touch swing the hammer stays at -18° until the
      // finger lifts and returnToRest runs.
      if (game.returnAfterSwing) {
         game.returnAfterSwing = false;
         // Unregistering first keeps the same return modifier from being registered twice.
         game.hammerSprite.unregisterEntityModifier(game.returnModifier);
         game.returnModifier.reset(0.1F, game.hammerSprite.getRotation(), 0.0F);
         game.hammerSprite.registerEntityModifier(game.returnModifier);
      }

      long now = System.currentTimeMillis();
      MainActivity activity = game.activity;
      // The zone runs from 1 at the top to 6 at the bottom (see Hammer3TouchListener); lower zones
      // hit harder.
      int zone = activity.shakeLevel;
      Sound sound;
      if (zone == 1) {
         sound = game.hitSound1;
         if (sound != null) {
            sound.play();
         }

         // Vibration is throttled by vibrationIntervalMillis, but the sound plays on every hit. Zone 1
         // spawns no sprites.
         if (now - game.lastVibrationTime > game.vibrationIntervalMillis && activity.soundOn) {
            game.vibrate(50L);
            game.lastVibrationTime = now;
            return;
         }
      } else {
         if (zone == 2) {
            sound = game.hitSound2;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastVibrationTime > game.vibrationIntervalMillis && activity.soundOn) {
               game.vibrate(70L);
               game.lastVibrationTime = now;
            }

            // Each launch takes one sprite from the scene's pool, so spritePool must exist.
            for (int i = 0; i < 2; ++i) {
               Hammer3Scene.obtainFlyingSprite(game).launch();
            }

            // The re-sort keeps the children, including the hammer at zIndex 10, in zIndex order
            // after the launches.
            game.sortChildren();
            return;
         }

         if (zone == 3) {
            sound = game.hitSound3;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastVibrationTime > game.vibrationIntervalMillis && activity.soundOn) {
               game.vibrate(90L);
               game.lastVibrationTime = now;
            }

            for (int i = 0; i < 4; ++i) {
               Hammer3Scene.obtainFlyingSprite(game).launch();
            }

            game.sortChildren();
            return;
         }

         if (zone == 4) {
            sound = game.hitSound4;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastVibrationTime > game.vibrationIntervalMillis && activity.soundOn) {
               game.vibrate(110L);
               game.lastVibrationTime = now;
            }

            // spawnBurst is the number of camera-shake steps Hammer3UpdateHandler runs. Zones 1 to 3
            // set none.
            game.shakesLeft = 10;

            for (int i = 0; i < 7; ++i) {
               Hammer3Scene.obtainFlyingSprite(game).launch();
            }

            game.sortChildren();
            return;
         }

         if (zone == 5) {
            sound = game.hitSound5;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastVibrationTime > game.vibrationIntervalMillis && activity.soundOn) {
               game.vibrate(130L);
               game.lastVibrationTime = now;
            }

            game.shakesLeft = 20;

            for (int i = 0; i < 15; ++i) {
               Hammer3Scene.obtainFlyingSprite(game).launch();
            }

            game.sortChildren();
            return;
         }

         if (zone == 6) {
            sound = game.hitSound6;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastVibrationTime > game.vibrationIntervalMillis && activity.soundOn) {
               game.vibrate(150L);
               game.lastVibrationTime = now;
            }

            game.shakesLeft = 30;

            // Fifty launches per hit is the largest single draw from the pool in this modifier.
            for (int i = 0; i < 50; ++i) {
               Hammer3Scene.obtainFlyingSprite(game).launch();
            }

            game.sortChildren();
            return;
         }
      }

   }

   protected final void onModifierStarted(IEntity item) {
      super.onModifierStarted(item);
   }
}
