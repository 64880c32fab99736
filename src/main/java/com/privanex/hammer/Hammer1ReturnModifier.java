/*
 * A rotation modifier that Hammer1Scene creates with zero duration and zero angles; returnToRest
 * resets it to turn the hammer back to 0 degrees over 0.15 s. Its start and finish hooks only hand
 * on to RotationModifier.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer1ReturnModifier extends RotationModifier {
    final Hammer1Scene owner;

    Hammer1ReturnModifier(Hammer1Scene owner) {
        // Values stay zero until reset supplies a real duration and angles.
        super(0,0,0);
        this.owner = owner;
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        super.onModifierFinished(item);
    }

    @Override
    protected final void onModifierStarted(IEntity item) {
        super.onModifierStarted(item);
    }

}
