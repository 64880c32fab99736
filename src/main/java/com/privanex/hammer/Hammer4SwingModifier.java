/*
 * Applies the effects of a completed Hammer4 swing. After an optional 0.1 s return, it reads
 * activity.shakeLevel and, for zones 1 to 6, plays that zone's sound. It vibrates for 50, 80, 120,
 * 180, 250 or 300 ms when the interval has passed and soundOn is set. It also sets the scene's
 * shakesLeft to 5, 10, 15, 20, 35 or 50 and launches 0, 5, 15, 35, 50 or 70 pooled gravity
 * sprites. The scene resets and registers this same instance for each swing.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer4SwingModifier extends RotationModifier {
    final Hammer4Scene gameScene;

    Hammer4SwingModifier( Hammer4Scene gameScene ) {
        // Holds zero duration and zero angles until swingHammer resets it.
        super(0f, 0f, 0f);
        this.gameScene = gameScene;
    }

    protected void onModifierFinished( IEntity item ) {
        super.onModifierFinished(item);
        // returnAfterSwing is consumed here, so a swing ends in one spring-back of 0.1 s to 0°.
        if(this.gameScene.returnAfterSwing) {
            this.gameScene.returnAfterSwing = false;
            this.gameScene.hammerSprite.unregisterEntityModifier(this.gameScene.returnModifier);
            this.gameScene.returnModifier.reset(0.1f, this.gameScene.hammerSprite.getRotation(), 0f);
            this.gameScene.hammerSprite.registerEntityModifier(this.gameScene.returnModifier);
        }
        long now = System.currentTimeMillis();
        // Zone 1 sets a shake count but launches no sprites.
        if(this.gameScene.activity.shakeLevel == 1) {
            if(this.gameScene.hitSound1 != null) {
                this.gameScene.hitSound1.play();
            }
            // Example: after a vibration at 5000, a hit ending at 5120 plays its sound without
            // vibrating, and one ending at 5151 vibrates.
            if(now - this.gameScene.lastVibrationTime > this.gameScene.vibrationIntervalMillis && this.gameScene.activity.soundOn) {
                this.gameScene.vibrate(50L);
                this.gameScene.lastVibrationTime = now;
            }
            this.gameScene.shakesLeft = 5;
            return;
        }
        if(this.gameScene.activity.shakeLevel == 2) {
            if(this.gameScene.hitSound2 != null) {
                this.gameScene.hitSound2.play();
            }
            if(now - this.gameScene.lastVibrationTime > this.gameScene.vibrationIntervalMillis && this.gameScene.activity.soundOn) {
                this.gameScene.vibrate(80L);
                this.gameScene.lastVibrationTime = now;
            }
            this.gameScene.shakesLeft = 10;
            // Each launch takes one GravitySprite from the pool, which must already exist.
            for(int i = 0; i < 5; ++i) {
                Hammer4Scene.obtainSprite(this.gameScene).launch();
            }
            // The re-sort makes the launched sprites and the hammer at zIndex 10 draw in zIndex
            // order.
            this.gameScene.sortChildren();
            return;
        }
        if(this.gameScene.activity.shakeLevel == 3) {
            if(this.gameScene.hitSound3 != null) {
                this.gameScene.hitSound3.play();
            }
            if(now - this.gameScene.lastVibrationTime > this.gameScene.vibrationIntervalMillis && this.gameScene.activity.soundOn) {
                this.gameScene.vibrate(120L);
                this.gameScene.lastVibrationTime = now;
            }
            this.gameScene.shakesLeft = 15;
            for(int i = 0; i < 15; ++i) {
                Hammer4Scene.obtainSprite(this.gameScene).launch();
            }
            this.gameScene.sortChildren();
            return;
        }
        if(this.gameScene.activity.shakeLevel == 4) {
            if(this.gameScene.hitSound4 != null) {
                this.gameScene.hitSound4.play();
            }
            if(now - this.gameScene.lastVibrationTime > this.gameScene.vibrationIntervalMillis && this.gameScene.activity.soundOn) {
                this.gameScene.vibrate(180L);
                this.gameScene.lastVibrationTime = now;
            }
            this.gameScene.shakesLeft = 20;
            for(int i = 0; i < 35; ++i) {
                Hammer4Scene.obtainSprite(this.gameScene).launch();
            }
            this.gameScene.sortChildren();
            return;
        }
        if(this.gameScene.activity.shakeLevel == 5) {
            if(this.gameScene.hitSound5 != null) {
                this.gameScene.hitSound5.play();
            }
            if(now - this.gameScene.lastVibrationTime > this.gameScene.vibrationIntervalMillis && this.gameScene.activity.soundOn) {
                this.gameScene.vibrate(250L);
                this.gameScene.lastVibrationTime = now;
            }
            this.gameScene.shakesLeft = 35;
            for(int i = 0; i < 50; ++i) {
                Hammer4Scene.obtainSprite(this.gameScene).launch();
            }
            this.gameScene.sortChildren();
            return;
        }
        // A shakeLevel outside 1 to 6 matches no branch, so it gets no sound, vibration, shake
        // count or sprites.
        if(this.gameScene.activity.shakeLevel == 6) {
            if(this.gameScene.hitSound6 != null) {
                this.gameScene.hitSound6.play();
            }
            if(now - this.gameScene.lastVibrationTime > this.gameScene.vibrationIntervalMillis && this.gameScene.activity.soundOn) {
                this.gameScene.vibrate(300L);
                this.gameScene.lastVibrationTime = now;
            }
            this.gameScene.shakesLeft = 50;
            // Seventy sprites is the largest single draw from the pool in this modifier.
            for(int i = 0; i < 70; ++i) {
                Hammer4Scene.obtainSprite(this.gameScene).launch();
            }
            this.gameScene.sortChildren();
        }
    }

    protected void onModifierStarted( IEntity item ) {
        super.onModifierStarted(item);
    }
}
