/*
 * Modifier for the level scene's arrow sprite. When it finishes, it resets the scene's
 * idleModifier with duration 0.5 and values 1.3 to 1.1 for both pairs, then registers it on the
 * arrow.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class FirstBounceModifier extends ScaleModifier {
    final LevelScene levelScene;

    FirstBounceModifier( LevelScene levelScene ) {
        // Duration and values are all zero until a reset supplies real ones.
        super(0f, 0f, 0f);
        this.levelScene = levelScene;
    }

    protected void onModifierFinished( IEntity item ) {
        this.levelScene.idleModifier.reset(0.5f, 1.3f, 1.1f, 1.3f, 1.1f);
        this.levelScene.arrowSprite.registerEntityModifier(this.levelScene.idleModifier);
        super.onModifierFinished(item);
    }

    protected void onModifierStarted( IEntity item ) {
        super.onModifierStarted(item);
    }
}
