package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * The second modifier that will be attached to headSprite: it fades the head in. After it
 * finished it calls for HeadFadeOutModifier
 */

final class HeadFadeInModifier extends AlphaModifier {

    final Hammer8Scene scene;

    HeadFadeInModifier(Hammer8Scene scene) {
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
        // Restarts headFadeOutModifier, taking alpha from 1 back to 0. This closes the endless blink
        // loop started in the scene constructor.
        scene.headFadeOutModifier.reset(0.5F, 1.0F, 0.0F);
        // The same instance is reused, so reset has to come first or the finished modifier would
        // do nothing.
        scene.headSprite.registerEntityModifier(scene.headFadeOutModifier);
        super.onModifierFinished(item);
    }


}
