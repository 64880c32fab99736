package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * The second modifier that will be attached to headSprite. After AlphaFadeOut modifier finished
 * it calls for AlphaFadeIn firstModifier
 */

final class AlphaFadeOutModifier extends AlphaModifier {

    final HammerGameScene scene;

    AlphaFadeOutModifier(HammerGameScene scene) {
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
        // Restarts fadeOutModifier2, an AlphaFadeInModifier, taking alpha from 1 back to 0. This
        // closes the endless blink loop started in the scene constructor.
        scene.fadeOutModifier2.reset(0.5F, 1.0F, 0.0F);
        scene.headSprite.registerEntityModifier(scene.fadeOutModifier2);
        super.onModifierFinished(iEntity);
    }


}
