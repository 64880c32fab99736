/*
 * Rotation modifier that returns the Hammer6Scene hammer to 0 degrees. It starts with zero
 * duration and zero angles, and the scene or the swing modifier resets it before each
 * registration.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer6ReturnModifier extends RotationModifier {
    final Hammer6Scene owner;

    Hammer6ReturnModifier(Hammer6Scene owner) {
        super(0,0,0);
        this.owner = owner;
    }

    @Override
    protected final void onModifierFinished(IEntity Entity) {
        super.onModifierFinished(Entity);
    }

    @Override
    protected final void onModifierStarted(IEntity Entity) {
        super.onModifierStarted(Entity);
    }

}
