/*
 * Move modifier whose start and finish hooks only defer to MoveModifier, so finishing it sets off
 * nothing else.
 */
package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Move modifier that brings hammerSprite back to its rest position
 */

final class IdleMoveModifier extends MoveModifier {

    final Hammer8Scene scene;

    /**
     * All-zero arguments give a modifier that moves nothing until reset() supplies a duration and
     * endpoints.
     */
    IdleMoveModifier(Hammer8Scene scene) {
        super(0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
