package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 * End of the forward swing. It starts the spring-back, then plays level-scaled sound, vibration
 * and particles.
 */
final class HitRotationModifier extends RotationModifier {
    final HammerGameScene gameScene;

    HitRotationModifier( HammerGameScene gameScene ) {
        this.gameScene = gameScene;
        super(0f, 0f, 0f);
    }

    protected void onModifierFinished( Object object ) {
        IEntity entity = (IEntity)object;
        super.onModifierFinished(entity);
        // enabled is consumed here, so a swing ends in one spring-back of 0.1 s to 0°.
        if(this.gameScene.enabled) {
            this.gameScene.enabled = false;
            this.gameScene.flowerSprite.unregisterEntityModifier(this.gameScene.backModifier);
            this.gameScene.backModifier.reset(0.1f, this.gameScene.flowerSprite.getRotation(), 0f);
            this.gameScene.flowerSprite.registerEntityModifier(this.gameScene.backModifier);
        }
        // Levels outside 1 to 6 only get the spring-back, with no sound, hits or particles.
        long now = System.currentTimeMillis();
        if(this.gameScene.activity.hammerLevel == 1) {
            if(this.gameScene.rightHitSound != null) {
                // The sound plays on every hit. Only vibration is limited by hitSoundCooldown (150
                // ms), and it also requires soundEnabled.
                this.gameScene.rightHitSound.play();
            }
            if(now - this.gameScene.lastHitSoundTime > this.gameScene.hitSoundCooldown && this.gameScene.activity.soundEnabled) {
                this.gameScene.vibrate(50L);
                this.gameScene.lastHitSoundTime = now;
            }
            // pendingHits and particle counts rise with level: 5/0, 10/5, 15/15, 20/35, 35/50,
            // 50/70. Vibration rises from 50 to 300 ms.
            this.gameScene.pendingHits = 5;
            return;
        }
        if(this.gameScene.activity.hammerLevel == 2) {
            if(this.gameScene.rightHitSound2 != null) {
                this.gameScene.rightHitSound2.play();
            }
            if(now - this.gameScene.lastHitSoundTime > this.gameScene.hitSoundCooldown && this.gameScene.activity.soundEnabled) {
                this.gameScene.vibrate(80L);
                this.gameScene.lastHitSoundTime = now;
            }
            this.gameScene.pendingHits = 10;
            for(int i = 0; i < 5; ++i) {
                HammerGameScene.obtainFlyingSprite(this.gameScene).launch();
            }
            // Re-sort after launching so the new particles respect their z-index under the sprite.
            this.gameScene.self.sortChildren();
            return;
        }
        if(this.gameScene.activity.hammerLevel == 3) {
            if(this.gameScene.rightHitSound3 != null) {
                this.gameScene.rightHitSound3.play();
            }
            if(now - this.gameScene.lastHitSoundTime > this.gameScene.hitSoundCooldown && this.gameScene.activity.soundEnabled) {
                this.gameScene.vibrate(120L);
                this.gameScene.lastHitSoundTime = now;
            }
            this.gameScene.pendingHits = 15;
            for(int i = 0; i < 15; ++i) {
                HammerGameScene.obtainFlyingSprite(this.gameScene).launch();
            }
            this.gameScene.self.sortChildren();
            return;
        }
        if(this.gameScene.activity.hammerLevel == 4) {
            if(this.gameScene.rightHitSound4 != null) {
                this.gameScene.rightHitSound4.play();
            }
            if(now - this.gameScene.lastHitSoundTime > this.gameScene.hitSoundCooldown && this.gameScene.activity.soundEnabled) {
                this.gameScene.vibrate(180L);
                this.gameScene.lastHitSoundTime = now;
            }
            this.gameScene.pendingHits = 20;
            for(int i = 0; i < 35; ++i) {
                HammerGameScene.obtainFlyingSprite(this.gameScene).launch();
            }
            this.gameScene.self.sortChildren();
            return;
        }
        if(this.gameScene.activity.hammerLevel == 5) {
            if(this.gameScene.rightHitSound5 != null) {
                this.gameScene.rightHitSound5.play();
            }
            if(now - this.gameScene.lastHitSoundTime > this.gameScene.hitSoundCooldown && this.gameScene.activity.soundEnabled) {
                this.gameScene.vibrate(250L);
                this.gameScene.lastHitSoundTime = now;
            }
            this.gameScene.pendingHits = 35;
            for(int i = 0; i < 50; ++i) {
                HammerGameScene.obtainFlyingSprite(this.gameScene).launch();
            }
            this.gameScene.self.sortChildren();
            return;
        }
        if(this.gameScene.activity.hammerLevel == 6) {
            if(this.gameScene.rightHitSound6 != null) {
                this.gameScene.rightHitSound6.play();
            }
            if(now - this.gameScene.lastHitSoundTime > this.gameScene.hitSoundCooldown && this.gameScene.activity.soundEnabled) {
                this.gameScene.vibrate(300L);
                this.gameScene.lastHitSoundTime = now;
            }
            this.gameScene.pendingHits = 50;
            for(int i = 0; i < 70; ++i) {
                HammerGameScene.obtainFlyingSprite(this.gameScene).launch();
            }
            this.gameScene.self.sortChildren();
        }
    }

    protected void onModifierStarted( Object object ) {
        IEntity entity = (IEntity)object;
        super.onModifierStarted(entity);
    }
}
