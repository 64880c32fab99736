/*
 * Rotation modifier for the Hammer6Scene swing that acts when a swing completes. It may chain the
 * return modifier. Then, depending on activity.shakeLevel, it plays one of six sounds and vibrates
 * when vibration is enabled and the rate limit allows. From level 3 it also sets shakesLeft and
 * launches pooled projectiles. All of the timing and count state it uses lives on the scene.
 */
package com.privanex.hammer;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;

/**
 * Swing modifier for Hammer6Scene; when it finishes it plays the hit for the current hammer level.
 */
final class Hammer6SwingModifier extends RotationModifier {

    final Hammer6Scene parent;

    Hammer6SwingModifier(final Hammer6Scene parent) {

        // Zero duration and angles at construction; Hammer6Scene.swingHammer resets the real
        // duration and the -21 degree target before each registration.
        super(0.0f, 0.0f, 0.0f);

        this.parent = parent;
    }

    @Override
    protected final void onModifierStarted(final IEntity item) {

        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(final IEntity item) {

        super.onModifierFinished(item);

        // While returnAfterSwing is set, the hammer starts returning to 0 degrees over 0.1 s.
        if (parent.returnAfterSwing) {
            Hammer6Scene.clearReturnAfterSwing(parent);
            final Sprite hammerSprite = parent.hammerSprite;
            // Unregistering first keeps the return modifier registered only once before reset
            // restarts it from the current angle.
            hammerSprite.unregisterEntityModifier(parent.returnModifier);
            parent.returnModifier.reset(0.1f, hammerSprite.getRotation(), 0.0f);
            hammerSprite.registerEntityModifier(parent.returnModifier);
        }
        final long now = System.currentTimeMillis();
        final MainActivity activity = parent.activity;
        // Levels outside 1–6 match no branch, so such a finish performs only the return above.
        final int hammerLevel = activity.shakeLevel;
        if (hammerLevel == 1) {
            final Sound hitSound1 = parent.hitSound1;
            if (hitSound1 != null) {
                hitSound1.play();
            }
            // Vibration checks lastHitTime, which onShakeHit also sets. A swing that finishes
            // within 150 ms of an accepted shake hit does not vibrate, and a vibration here delays
            // the next accepted shake hit.
            if ((now - parent.lastHitTime) > parent.hitIntervalMillis) {
                if (activity.vibrationEnabled) {
                    // Vibration length is 30 + 20 × level ms: 50 ms here and 150 ms at level 6.
                    // lastHitTime moves only when the vibration actually fires.
                    parent.vibrate(50L);
                    parent.lastHitTime = now;
                }
            }
        } else if (hammerLevel == 2) {
            // Level 2 matches level 1 except for its sound and a 70 ms vibration; neither level
            // sets shakesLeft or launches projectiles.
            final Sound hitSound2 = parent.hitSound2;
            if (hitSound2 != null) {
                hitSound2.play();
            }
            if ((now - parent.lastHitTime) > parent.hitIntervalMillis) {
                if (activity.vibrationEnabled) {
                    parent.vibrate(70L);
                    parent.lastHitTime = now;
                }
            }
        } else if (hammerLevel == 3) {
            final Sound hitSound3 = parent.hitSound3;
            if (hitSound3 != null) {
                hitSound3.play();
            }
            if ((now - parent.lastHitTime) > parent.hitIntervalMillis) {
                if (activity.vibrationEnabled) {
                    parent.vibrate(90L);
                    parent.lastHitTime = now;
                }
            }
            // Shaking starts at level 3; shakesLeft is 5, 15, 20 and 25 for levels 3 to 6.
            parent.shakesLeft = 5;
            // Projectile counts are 25, 45, 65 and 85 for levels 3 to 6, each taken from
            // projectilePool, which must exist at this point.
            for (int i = 0; i < 25; i++) {
                final Projectile projectile = Hammer6Scene.obtainProjectile(parent);
                projectile.launch();
            }

            // Re-sorts the scene's children by z-index after the launches.
            parent.sortChildren();
        } else if (hammerLevel == 4) {
            final Sound hitSound4 = parent.hitSound4;
            if (hitSound4 != null) {
                hitSound4.play();
            }
            if ((now - parent.lastHitTime) > parent.hitIntervalMillis) {
                if (activity.vibrationEnabled) {
                    parent.vibrate(110L);
                    parent.lastHitTime = now;
                }
            }
            parent.shakesLeft = 15;
            for (int i = 0; i < 45; i++) {
                final Projectile projectile = Hammer6Scene.obtainProjectile(parent);
                projectile.launch();
            }

            parent.sortChildren();
        } else if (hammerLevel == 5) {
            final Sound hitSound5 = parent.hitSound5;
            if (hitSound5 != null) {
                hitSound5.play();
            }
            if ((now - parent.lastHitTime) > parent.hitIntervalMillis) {
                if (activity.vibrationEnabled) {
                    parent.vibrate(130L);
                    parent.lastHitTime = now;
                }
            }
            parent.shakesLeft = 20;
            for (int i = 0; i < 65; i++) {
                final Projectile projectile = Hammer6Scene.obtainProjectile(parent);
                projectile.launch();
            }

            parent.sortChildren();
        } else if (hammerLevel == 6) {
            final Sound hitSound6 = parent.hitSound6;
            if (hitSound6 != null) {
                hitSound6.play();
            }
            if ((now - parent.lastHitTime) > parent.hitIntervalMillis) {
                if (activity.vibrationEnabled) {
                    parent.vibrate(150L);
                    parent.lastHitTime = now;
                }
            }
            parent.shakesLeft = 25;
            // Level 6 launches the most projectiles, 85 per completed swing.
            for (int i = 0; i < 85; i++) {
                final Projectile projectile = Hammer6Scene.obtainProjectile(parent);
                projectile.launch();
            }

            parent.sortChildren();
        }
    }
}
