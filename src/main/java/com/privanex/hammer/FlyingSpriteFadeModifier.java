/*
 * Alpha modifier bound to one FlyingSprite. When it finishes, it passes that sprite and the
 * sprite's own mapScene to Hammer3Scene.recycleFlyingSprite.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

 final  class FlyingSpriteFadeModifier  extends AlphaModifier {
    final   FlyingSprite target  ;
     final Hammer3Scene game  ;

   FlyingSpriteFadeModifier(FlyingSprite target, EaseCubicOut ease, Hammer3Scene game) {
      // Duration and both alpha values are 0, so unless reset the modifier finishes on its first
      // update and the sprite is recycled at once.
      super(0.0F, 0.0F, 0.0F, ease);
      this.target = target;
      this.game = game;
   }

   protected final void onModifierFinished(IEntity item) {
      super.onModifierFinished(item);
      Hammer3Scene.recycleFlyingSprite(target.mapScene, target);
   }

   protected final void onModifierStarted(IEntity item) {
      super.onModifierStarted(item);
   }
}
