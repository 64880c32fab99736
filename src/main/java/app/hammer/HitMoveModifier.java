package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 *  Move modifier attached to hammerSprite by swingHammer() in mode 2.
 *  When it finishes it plays the hit effects.
 */

final class HitMoveModifier extends MoveModifier {

    final Hammer8Scene scene;

    HitMoveModifier(Hammer8Scene scene) {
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

        // This mirrors HitRotationModifier: the hammer drops back to its rest position in 0.1 s.
        if(scene.returnAfterSwing){
            scene.returnAfterSwing = false;
            scene.hammerSprite.unregisterEntityModifier(scene.dropModifier);
            scene.dropModifier.reset(0.1F, scene.hammerSprite.getX(), scene.restX, scene.hammerSprite.getY(), scene.restY);
            scene.hammerSprite.registerEntityModifier(scene.dropModifier);
        }
        long now = System.currentTimeMillis();
        // Only mode 2 gives effects here, because swingHammer uses liftModifier only in mode 2. A
        // mode change mid-lift means no effects play.
        int currentPower = scene.activity.shakeLevel;

        // Mode 2: sound, vibration, shake and 25 popups
        if (currentPower == 2) {
            // Hit sound
            if (scene.hitSoundMode2 != null)
                scene.hitSoundMode2.play();
            // Vibrate (with interval control)
            if (now - scene.lastHitTime > scene.hitIntervalMs && scene.activity.vibrationEnabled) {
                scene.vibrate(60);
                scene.lastHitTime = now;
            }
            // Trigger screen shake
            scene.shakesLeft = 7;
            // Spawn 25 popups
            for (int i = 0; i < 25; i++) {
                PopupSprite popup = scene.obtainPopup(scene);
                popup.startAnimation();
            }
        }
    }

}
