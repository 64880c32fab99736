/*
 * Scale modifier whose only added behaviour is chaining: when it ends, it hands keySprite on to
 * the scene's shared pulseModifier, which is reset in place rather than rebuilt.
 */
package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

 /**
 * When finished, it starts pulseModifier on the key, growing it from 0.8 to 1.0.
 **/

final class GrowScaleModifier extends ScaleModifier {
    final HammerScene scene;


    GrowScaleModifier(HammerScene scene) {
        super(0.0F, 0.0F, 0.0F);
        this.scene=scene;
    }

    @Override
    protected final void onModifierStarted(IEntity item){
        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(IEntity item){

        // The follow-up gets a 0.5 s duration and is registered before super runs, so the pulse is
        // already attached when this modifier completes.
        scene.pulseModifier.reset(0.5F, 0.8F, 1.0F, 0.8F, 1.0F);
        scene.keySprite.registerEntityModifier(scene.pulseModifier);
        super.onModifierFinished(item);
    }
}
