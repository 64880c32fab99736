/*
 * Rotation modifier tied to a Hammer3Scene, built with zero duration and angles so it moves
 * nothing until reset with real values; both callbacks only defer to the base class.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer3ReturnModifier extends RotationModifier {
    final Hammer3Scene game;

   Hammer3ReturnModifier( Hammer3Scene game) {
      super(0.0F, 0.0F, 0.0F);
      this.game = game;
   }

   protected final void onModifierFinished(IEntity item) {
      super.onModifierFinished(item);
   }

   protected final void onModifierStarted(IEntity item) {
      super.onModifierStarted(item);
   }
}
