/*
 * Rotation modifier whose hooks only defer to RotationModifier; unlike HitRotationModifier, its
 * finish starts no sound, shake or popups.
 */
package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 *  Rotation modifier that turns hammerSprite back to its rest rotation
 */

final class IdleRotationModifier extends RotationModifier {

    final Hammer8Scene scene;

    /**
     * Zero duration and angles until reset() supplies real values.
     */
    IdleRotationModifier(Hammer8Scene scene) {
        super(0.0F, 0.0F, 0.0F);
        this.scene=scene;
    }

    @Override
    protected final void onModifierStarted(IEntity item){
        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(IEntity item){
        super.onModifierFinished(item);

    }
}
