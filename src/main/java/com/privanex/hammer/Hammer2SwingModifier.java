/*
 * Handles the landing of each Hammer2Scene swing. One instance is reused: the scene resets it with
 * a duration and end angle before registering it, so the zero values given here never run. When it
 * finishes it queues the return if asked, then uses the activity's shakeLevel to pick a sound, a
 * vibration length, a shake count for Hammer2UpdateHandler and a number of pooled sprites to
 * launch.
 */
package com.privanex.hammer;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer2SwingModifier extends RotationModifier
{

    Hammer2SwingModifier(final Hammer2Scene scene)
    {
        super(0.0F, 0.0F, 0.0F);
        this.scene = scene;
    }

    /**
     * Runs when a swing lands. If returnAfterSwing is set, the hammer springs back to 0 degrees over 0.1 s,
     * then sound, vibration and shake follow hitLevel.
     */
    protected final void onModifierFinished(final IEntity item)
    {
        super.onModifierFinished(item);
        // The flag is consumed here, so a shake-triggered return happens once; the return is
        // unregistered before reset so it is never registered twice.
        if (scene.returnAfterSwing)
        {
            scene.returnAfterSwing = false;
            scene.hammerSprite.unregisterEntityModifier(scene.returnModifier);
            scene.returnModifier.reset(0.1F, scene.hammerSprite.getRotation(), 0.0F);
            scene.hammerSprite.registerEntityModifier(scene.returnModifier);
        }
        final long currentTime = System.currentTimeMillis();
        // A shakeLevel outside 1 to 6 matches no branch, so nothing but the optional return
        // happens.
        if (scene.activity.shakeLevel == 1)
        {
            final Sound sound = scene.hammerSound1;
            if (sound != null)
                sound.play();
            // Vibration is rate-limited by vibrationIntervalMs and only happens when effects are enabled;
            // sound plays regardless.
            if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMs && scene.activity.soundOn)
            {
                scene.vibrate(70L);
                // A skipped vibration leaves lastVibrationTime unchanged, so the 150 ms wait
                // counts from the last vibration that ran; e.g. last at 1000, a swing at 1120
                // skips and one at 1160 vibrates.
                scene.lastVibrationTime = currentTime;
            }
        }
        else
        if (scene.activity.shakeLevel == 2)
        {
            // Powers 1 and 2 set no shakesLeft, so the camera does not shake for them.
            final Sound sound = scene.hammerSound2;
            if (sound != null)
                sound.play();
            if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMs && scene.activity.soundOn)
            {
                // Vibration grows with power: 70, 90, 130, 160, 200 and 250 ms for powers 1 to 6.
                scene.vibrate(90L);
                scene.lastVibrationTime = currentTime;
            }
        }
        else
        if (scene.activity.shakeLevel == 3)
        {
            final Sound sound = scene.hammerSound3;
            if (sound != null)
                sound.play();
            if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMs && scene.activity.soundOn)
            {
                scene.vibrate(130L);
                scene.lastVibrationTime = currentTime;
            }
            // From level 3 up, hits also set shakesLeft, which Hammer7UpdateHandler counts down.
            scene.shakesLeft = 8;
        }
        else
        if (scene.activity.shakeLevel == 4)
        {
            final Sound sound = scene.hammerSound4;
            if (sound != null)
                sound.play();
            if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMs && scene.activity.soundOn)
            {
                scene.vibrate(160L);
                scene.lastVibrationTime = currentTime;
            }
            scene.shakesLeft = 15;
            // Power 4 is the first to launch sprites: 7 here, 15 at power 5 and 40 at power 6,
            // alongside shake counts 15, 30 and 40.
            for (int j = 0; j < 7; j++)
                Hammer2Scene.obtainSprite(scene).launch();
            // Sorting after the launches puts the new sprites in z-index order before the next
            // draw.
            scene.sortChildren();
        }
        else
        if (scene.activity.shakeLevel == 5)
        {
            final Sound sound = scene.hammerSound5;
            if (sound != null)
                sound.play();
            if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMs && scene.activity.soundOn)
            {
                scene.vibrate(200L);
                scene.lastVibrationTime = currentTime;
            }
            scene.shakesLeft = 30;
            for (int i = 0; i < 15; i++)
                Hammer2Scene.obtainSprite(scene).launch();
            scene.sortChildren();
        }
        else
        if (scene.activity.shakeLevel == 6)
        {
            final Sound sound = scene.hammerSound6;
            if (sound != null)
                sound.play();
            if (currentTime - scene.lastVibrationTime > scene.vibrationIntervalMs && scene.activity.soundOn)
            {
                scene.vibrate(250L);
                scene.lastVibrationTime = currentTime;
            }
            scene.shakesLeft = 40;
            for (int l = 0; l < 40; l++)
                Hammer2Scene.obtainSprite(scene).launch();
            scene.sortChildren();
        }
    }

    protected final void onModifierStarted(final IEntity item)
    {
        super.onModifierStarted(item);
        scene.getClass();
    }

    final Hammer2Scene scene;
}
