package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * The first modifier that will be attached to headSprite. After AlphaFadeIn modifier finished
 * it calls for AlphaFadeOut secondModifier
 */

final class AlphaFadeInModifier extends AlphaModifier{

    final HammerGameScene scene;

    AlphaFadeInModifier(HammerGameScene scene) {
        super(1.0F, 1.0f, 1.0f);
        this.scene=scene;
    }

    @Override
    protected final void onModifierStarted(Object object){
        super.onModifierStarted((IEntity)object);
    }

    @Override
    protected final void onModifierFinished(Object object){
        IEntity iEntity =(IEntity)object;
        // Restarts the scene's fadeInModifier2, which is an AlphaFadeOutModifier, fading the head
        // from 0 to 1 over 0.5 s. The two classes keep handing off to each other, so the head
        // blinks for as long as it exists.
        scene.fadeInModifier2.reset(0.5F, 0.0F, 1.0F);
        scene.headSprite.registerEntityModifier(scene.fadeInModifier2);
        super.onModifierFinished(iEntity);
    }

}
