/*
 * Runs when a Hammer1Scene swing ends and turns it into feedback. It is built with zero duration
 * and angles, so it moves nothing until reset with real values. On finish it first queues the
 * return rotation if the scene asked for one, then branches on the activity's shakeLevel. The
 * shakeStepsLeft it sets is what Hammer1UpdateHandler counts down to shake the camera, and
 * lastVibrationTime is the shared stamp that spaces vibrations.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 * When the swing ends, this plays the sound for the current power, may vibrate, and sets the shake
 * count. Powers 5 and 6 also launch particles.
 */
final class Hammer1SwingModifier extends RotationModifier {
    final Hammer1Scene owner;

    Hammer1SwingModifier(Hammer1Scene owner) {
        super(0,0,0);
        this.owner = owner;
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        super.onModifierFinished(item);
        // The flag is consumed, so one request yields one return; the return is unregistered
        // before reset so it is never registered twice, then rotates from wherever the swing
        // stopped back to 0 over 0.1 s.
        if (owner.returnAfterSwing) {
            owner.returnAfterSwing = false;
            owner.hammerSprite.unregisterEntityModifier(owner.returnModifier);
            owner.returnModifier.reset(0.1F, owner.hammerSprite.getRotation(), 0.0F);
            owner.hammerSprite.registerEntityModifier(owner.returnModifier);
        }
        final long currentTime = System.currentTimeMillis();
        // A shakeLevel outside 1 to 6 matches no branch, so only the return above happens.
        if (owner.activity.shakeLevel == 1) {
            if (owner.sound1 != null) owner.sound1.play();
            // Sound plays even when vibration is skipped.
            if (currentTime - owner.lastVibrationTime > owner.vibrationIntervalMillis && owner.activity.soundOn) {
                owner.vibrate(50);
                // A skipped vibration leaves lastVibrationTime unchanged, so the wait counts from
                // the last vibration that actually ran.
                owner.lastVibrationTime = currentTime;
            }
        } else if (owner.activity.shakeLevel == 2) {
            if (owner.sound2 != null) owner.sound2.play();
            if (currentTime - owner.lastVibrationTime > owner.vibrationIntervalMillis && owner.activity.soundOn) {
                owner.vibrate(70);
                owner.lastVibrationTime = currentTime;
            }
        } else if (owner.activity.shakeLevel == 3) {
            if (owner.sound3 != null) owner.sound3.play();
            if (currentTime - owner.lastVibrationTime > owner.vibrationIntervalMillis && owner.activity.soundOn) {
                owner.vibrate(90);
                owner.lastVibrationTime = currentTime;
            }
        } else if (owner.activity.shakeLevel == 4) {
            if (owner.sound4 != null) owner.sound4.play();
            if (currentTime - owner.lastVibrationTime > owner.vibrationIntervalMillis && owner.activity.soundOn) {
                owner.vibrate(110);
                owner.lastVibrationTime = currentTime;
            }
            // Vibration grows by 20 ms per power, 50 at power 1 to 150 at power 6; powers 1 to 3
            // set no shake steps, and from power 4 they grow by 5: 15, 20, 25.
            owner.shakeStepsLeft = 15;
        } else if (owner.activity.shakeLevel == 5) {
            if (owner.sound5 != null) owner.sound5.play();
            if (currentTime - owner.lastVibrationTime > owner.vibrationIntervalMillis && owner.activity.soundOn) {
                owner.vibrate(130);
                owner.lastVibrationTime = currentTime;
            }
            owner.shakeStepsLeft = 20;
            // Five particles for power 5 and 25 for power 6.
            for (int e = 0; e < 5; e++) {
                Hammer1Scene.obtainParticle(owner).launch();
            }
            // Re-sorts so the children, including the particles just launched, are in z-index
            // order before the next draw.
            owner.sortChildren();
        } else if (owner.activity.shakeLevel == 6) {
            if (owner.sound6 != null) owner.sound6.play();
            if (currentTime - owner.lastVibrationTime > owner.vibrationIntervalMillis && owner.activity.soundOn) {
                owner.vibrate(150);
                owner.lastVibrationTime = currentTime;
            }
            owner.shakeStepsLeft = 25;
            for (int e = 0; e < 25; e++) {
                Hammer1Scene.obtainParticle(owner).launch();
            }
            owner.sortChildren();
        }
    }

    @Override
    protected final void onModifierStarted(IEntity item) {
        super.onModifierStarted(item);
    }

}
