/*
 * Modifier for the level scene's arrow sprite. When it finishes, it resets the scene's
 * pulseModifier with duration 0.5 and values 1.1 to 1.3 for both pairs, then registers it on the
 * arrow; its own values stay zero until reset.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class SecondBounceModifier extends ScaleModifier {
    final LevelScene levelScene;

    SecondBounceModifier( LevelScene levelScene ) {
        super(0f, 0f, 0f);
        this.levelScene = levelScene;
    }

    protected void onModifierFinished( IEntity item ) {
        this.levelScene.pulseModifier.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
        this.levelScene.arrowSprite.registerEntityModifier(this.levelScene.pulseModifier);
        super.onModifierFinished(item);
    }

    protected void onModifierStarted( IEntity item ) {
        super.onModifierStarted(item);
    }
}
