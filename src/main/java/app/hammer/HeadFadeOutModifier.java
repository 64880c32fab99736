package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * The first modifier that will be attached to headSprite: it fades the head out. After it
 * finished it calls for HeadFadeInModifier
 */

final class HeadFadeOutModifier extends AlphaModifier{

    final Hammer8Scene scene;

    HeadFadeOutModifier(Hammer8Scene scene) {
        // Built with no alpha change; the real span is set by reset just before each registration.
        super(1.0F, 1.0f, 1.0f);
        this.scene=scene;
    }

    @Override
    protected final void onModifierStarted(IEntity item){
        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(IEntity item){
        // Restarts the scene's headFadeInModifier, fading the head from 0 to 1 over 0.5 s. The two
        // classes keep handing off to each other, so the head blinks for as long as it exists.
        scene.headFadeInModifier.reset(0.5F, 0.0F, 1.0F);
        // The instance is reused, so it is reset before it is registered again; without that it
        // stays finished.
        scene.headSprite.registerEntityModifier(scene.headFadeInModifier);
        super.onModifierFinished(item);
    }

}
