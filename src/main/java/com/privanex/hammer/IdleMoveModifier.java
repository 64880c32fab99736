/*
 * Move modifier bound to an AlignedText that adds no behaviour: both callbacks only defer to the
 * superclass.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

 final class IdleMoveModifier  extends MoveModifier {
     final AlignedText text;

   IdleMoveModifier(AlignedText text, EaseCubicOut ease) {
      // Built with every value 1, it moves the entity to (1, 1) over one second unless reset.
      super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, ease);
      this.text = text;
   }

   protected final void onModifierFinished(IEntity item) {
      super.onModifierFinished(item);
   }

   protected final void onModifierStarted(IEntity item) {
      super.onModifierStarted(item);
   }
}
