package com.privanex.hammer;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 * Runs when the hammer's strike rotation ends: it plays the hit for the touched zone and spawns
 * sprites.
 */
final class SpawnRotationModifier extends RotationModifier {
   final HammerGame game;

   SpawnRotationModifier(HammerGame game) {
      super(0.0F, 0.0F, 0.0F);
      this.game = game;
   }

   protected final void onModifierFinished(IEntity item) {
      super.onModifierFinished(item);
      HammerGame game = this.game;
      // If the finger is still down, the hammer swings back to rotation 0 over 0.1 seconds.
      if (game.swingActive) {
         game.resetSwingState();
         game.hammerSprite.unregisterEntityModifier(game.swingUpModifier);
         game.swingUpModifier.reset(0.1F, game.hammerSprite.getRotation(), 0.0F);
         game.hammerSprite.registerEntityModifier(game.swingUpModifier);
      }

      long now = System.currentTimeMillis();
      MainActivity activity = game.activity;
      // The zone runs from 1 at the top to 6 at the bottom (see SceneTouchListener); lower zones
      // hit harder.
      int zone = activity.touchZone;
      Sound sound;
      if (zone == 1) {
         sound = game.hitSound1;
         if (sound != null) {
            sound.play();
         }

         // Vibration is throttled by soundCooldown, but the sound plays on every hit. Zone 1
         // spawns no sprites.
         if (now - game.lastSoundTime > game.soundCooldown && activity.effectsEnabled) {
            game.vibrate(50L);
            game.lastSoundTime = now;
            return;
         }
      } else {
         if (zone == 2) {
            sound = game.hitSound2;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastSoundTime > game.soundCooldown && activity.effectsEnabled) {
               game.vibrate(70L);
               game.lastSoundTime = now;
            }

            // Zone 2 spawns two sprites; sortChildren then puts them in z order.
            for (int i = 0; i < 2; ++i) {
               HammerGame.obtainSprite(game).launch();
            }

            game.scene.sortChildren();
            return;
         }

         if (zone == 3) {
            sound = game.hitSound3;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastSoundTime > game.soundCooldown && activity.effectsEnabled) {
               game.vibrate(90L);
               game.lastSoundTime = now;
            }

            for (int i = 0; i < 4; ++i) {
               HammerGame.obtainSprite(game).launch();
            }

            game.scene.sortChildren();
            return;
         }

         if (zone == 4) {
            sound = game.hitSound4;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastSoundTime > game.soundCooldown && activity.effectsEnabled) {
               game.vibrate(110L);
               game.lastSoundTime = now;
            }

            // spawnBurst is the number of camera-shake steps SpawnUpdateHandler runs. Zones 1 to 3
            // set none.
            game.spawnBurst = 10;

            for (int i = 0; i < 7; ++i) {
               HammerGame.obtainSprite(game).launch();
            }

            game.scene.sortChildren();
            return;
         }

         if (zone == 5) {
            sound = game.hitSound5;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastSoundTime > game.soundCooldown && activity.effectsEnabled) {
               game.vibrate(130L);
               game.lastSoundTime = now;
            }

            game.spawnBurst = 20;

            for (int i = 0; i < 15; ++i) {
               HammerGame.obtainSprite(game).launch();
            }

            game.scene.sortChildren();
            return;
         }

         if (zone == 6) {
            sound = game.hitSound6;
            if (sound != null) {
               sound.play();
            }

            if (now - game.lastSoundTime > game.soundCooldown && activity.effectsEnabled) {
               game.vibrate(150L);
               game.lastSoundTime = now;
            }

            game.spawnBurst = 30;

            // Zone 6 is the strongest hit: 150 ms of vibration, 30 shake steps and 50 sprites.
            for (int i = 0; i < 50; ++i) {
               HammerGame.obtainSprite(game).launch();
            }

            game.scene.sortChildren();
            return;
         }
      }

   }

   protected final void onModifierStarted(IEntity item) {
      super.onModifierStarted(item);
   }
}
