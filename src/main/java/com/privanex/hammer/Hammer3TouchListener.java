/*
 * Maps touches to hammer actions: a press picks a zone from its y position and starts a swing, a
 * release starts the return, and every event is reported as handled.
 */
package com.privanex.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class Hammer3TouchListener implements IOnSceneTouchListener {
   final Hammer3Scene game;

   Hammer3TouchListener(Hammer3Scene game) {
      this.game = game;
   }

   public final boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
      if (event.isActionDown()) {
         // the screen height is split into six horizontal zones, numbered from 1
         this.game.activity.shakeLevel = Math.min((int)(event.getY() / (this.game.screenHeight / 6.0F)) + 1, 6);
         this.game.startSwing();
      } else if (event.isActionUp()) {
         this.game.returnToRest();
      }

      return true;
   }
}
