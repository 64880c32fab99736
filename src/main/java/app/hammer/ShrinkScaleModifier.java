/*
 * Scale modifier that chains into the scene's scaleModifier when it ends, resetting that shared
 * instance to shrink keySprite over 0.5 s.
 */
package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * When finished, it starts scaleModifier on the key, shrinking it from 1.0 to 0.8.
 */


final class ShrinkScaleModifier extends ScaleModifier {
    final HammerScene scene;


    ShrinkScaleModifier(HammerScene scene) {
        super(0.0F, 0.0F, 0.0F);
        this.scene=scene;
    }

    @Override
    protected final void onModifierStarted(IEntity item){
        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(IEntity item){


        // Reset and registration come before super, so the follow-up is attached as this modifier
        // completes.
        scene.scaleModifier.reset(0.5F, 1.0F, 0.8F, 1.0F, 0.8F);
        scene.keySprite.registerEntityModifier(scene.scaleModifier);
        super.onModifierFinished(item);
    }
}
