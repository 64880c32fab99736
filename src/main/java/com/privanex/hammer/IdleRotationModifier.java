package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 * Rotation modifier with no finish behaviour of its own.
 */
final class IdleRotationModifier extends RotationModifier {
    final GameScene2 game;

   IdleRotationModifier( GameScene2 game) {
      // Zero values; the owner must reset it before each use.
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
