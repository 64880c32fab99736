/*
 * Move modifier tied to an AlignedText that, when finished, hides the label and stops its updates.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

 final   class HideMoveModifier  extends MoveModifier {
    final  AlignedText label;

    HideMoveModifier( AlignedText label,  EaseCubicOut ease) {
        // Duration and every coordinate are 1, so unless reset the label moves to (1, 1) over one
        // second and is then hidden.
        super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, ease);
        this.label = label;
    }

    protected final void onModifierFinished(IEntity item) {
        label.setVisible(false);
        label.setIgnoreUpdate(true);
        super.onModifierFinished(item);
    }

    protected final void onModifierStarted(IEntity item) {
        super.onModifierStarted(item);
    }
}
