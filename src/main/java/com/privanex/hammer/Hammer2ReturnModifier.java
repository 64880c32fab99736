/*
 * Rotation modifier Hammer2Scene reuses to bring the hammer back to rest; it starts with zero
 * duration and angles, and is reset with real values before each registration.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer2ReturnModifier extends RotationModifier
{

    Hammer2ReturnModifier(final Hammer2Scene scene)
    {
        super(0.0F, 0.0F, 0.0F);
        this.scene = scene;
    }

    protected final void onModifierFinished(final IEntity item)
    {
        super.onModifierFinished(item);
        scene.getClass();
    }

    protected final void onModifierStarted(final IEntity item)
    {
        super.onModifierStarted(item);
    }

    final Hammer2Scene scene;
}
