package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class HitRotationModifier extends RotationModifier {

    final Hammer8Scene scene;

    HitRotationModifier(Hammer8Scene scene) {
        super(0.0F, 0.0F, 0.0F);
        this.scene = scene;
    }

    @Override
    protected final void onModifierStarted(IEntity item){
        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(IEntity item){
        super.onModifierFinished(item);
        // returnAfterSwing is set only by onShakeHit, so the automatic return tilt runs once per triggered
        // swing and not after a touch swing.
        if(scene.returnAfterSwing){
            scene.returnAfterSwing = false;
            scene.hammerSprite.unregisterEntityModifier(scene.tiltReturnModifier);
            // The return starts from the current angle rather than from the target, so a swing
            // that was cut short still eases back smoothly to 0 degrees.
            scene.tiltReturnModifier.reset(0.1F, scene.hammerSprite.getRotation(), 0.0F);
            scene.hammerSprite.registerEntityModifier(scene.tiltReturnModifier);
        }

        // Effects are chosen by the mode at the moment the swing finishes. If the mode changed
        // mid-swing, the new mode's effects play, and mode 2 plays nothing here.
        int currentPower = scene.activity.shakeLevel;

        // Mode 1: sound, vibration, shake and 20 popups
        if (currentPower == 1) {
            // Hit sound
            if (scene.hitSoundMode1 != null)
                scene.hitSoundMode1.play();
            // Vibrate (with interval control)
            long now = System.currentTimeMillis();
            // Vibration is rate-limited through lastHitTime, which is shared with HitMoveModifier.
            // Sound and popups are not rate-limited and fire on every hit.
            if (now - scene.lastHitTime > scene.hitIntervalMs && scene.activity.vibrationEnabled) {
                scene.vibrate(70);
                scene.lastHitTime = now;
            }
            // Trigger screen shake
            scene.shakesLeft = 7;
            // Spawn 20 popups
            for (int i = 0; i < 20; i++) {
                // obtainPopup needs popupPool, which loadTextures creates. Any hit before textures
                // are loaded fails here.
                PopupSprite popup = scene.obtainPopup(scene);
                popup.startAnimation();
            }
        }
        // Mode 3: sound, vibration, shake and 14 popups
        else if (currentPower == 3) {
            // Hit sound
            if (scene.hitSoundMode3 != null)
                scene.hitSoundMode3.play();
            // Vibrate (with interval control)
            long now3 = System.currentTimeMillis();
            if (now3 - scene.lastHitTime > scene.hitIntervalMs && scene.activity.vibrationEnabled) {
                scene.vibrate(50);
                scene.lastHitTime = now3;
            }
            // Trigger screen shake
            scene.shakesLeft = 4;
            // Spawn 14 popups
            for (int i = 0; i < 14; i++) {
                PopupSprite popup = scene.obtainPopup(scene);
                popup.startAnimation();
            }
        }
    }
}
