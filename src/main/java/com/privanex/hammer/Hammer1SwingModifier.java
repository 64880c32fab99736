package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 * When the swing ends, this plays the sound for the current power, may vibrate, and sets the shake
 * count. Powers 5 and 6 also launch hammers.
 */
final class Hammer1SwingModifier extends RotationModifier {
    final Hammer1Scene owner;

    Hammer1SwingModifier(Hammer1Scene owner) {
        super(0,0,0);
        this.owner = owner;
    }

    @Override
    protected final void onModifierFinished(IEntity Entity) {
        super.onModifierFinished(Entity);
        // The swing-out modifier must be unregistered before reset, then registered again, so it
        // is never attached twice.
        if (owner.returnAfterSwing) {
            owner.returnAfterSwing = false;
            owner.hammerSprite.unregisterEntityModifier(owner.swingOutModifier);
            owner.swingOutModifier.reset(0.1F, owner.hammerSprite.getRotation(), 0.0F);
            owner.hammerSprite.registerEntityModifier(owner.swingOutModifier);
        }
        final long currentTime = System.currentTimeMillis();
        if (owner.activity.shakeLevel == 1) {
            if (owner.sound1 != null) owner.sound1.play();
            // lastSpawnX holds the time of the last vibration and lastSpawnY the minimum gap.
            // Sound plays even when vibration is skipped.
            if (currentTime - owner.lastSpawnX > owner.lastSpawnY && owner.activity.soundOn) {
                long time_to_live = 50;
                owner.vibrate(time_to_live);
                owner.lastSpawnX = currentTime;
            }
        } else if (owner.activity.shakeLevel == 2) {
            if (owner.sound2 != null) owner.sound2.play();
            if (currentTime - owner.lastSpawnX > owner.lastSpawnY && owner.activity.soundOn) {
                long time_to_live = 70;
                owner.vibrate(time_to_live);
                owner.lastSpawnX = currentTime;
            }
        } else if (owner.activity.shakeLevel == 3) {
            if (owner.sound3 != null) owner.sound3.play();
            if (currentTime - owner.lastSpawnX > owner.lastSpawnY && owner.activity.soundOn) {
                long time_to_live = 90;
                owner.vibrate(time_to_live);
                owner.lastSpawnX = currentTime;
            }
        } else if (owner.activity.shakeLevel == 4) {
            if (owner.sound4 != null) owner.sound4.play();
            if (currentTime - owner.lastSpawnX > owner.lastSpawnY && owner.activity.soundOn) {
                long time_to_live = 110;
                owner.vibrate(time_to_live);
                owner.lastSpawnX = currentTime;
            }
            // The shake count rises with power: 15, 20, 25 for powers 4 to 6.
            owner.spawnCount = 15;
        } else if (owner.activity.shakeLevel == 5) {
            if (owner.sound5 != null) owner.sound5.play();
            if (currentTime - owner.lastSpawnX > owner.lastSpawnY && owner.activity.soundOn) {
                long time_to_live = 130;
                owner.vibrate(time_to_live);
                owner.lastSpawnX = currentTime;
            }
            owner.spawnCount = 20;
            // Five hammers for power 5 and 25 for power 6.
            for (int e = 0; e < 5; e++) {
                Hammer1Scene.obtainHammer(owner).launch();
            }
            // Children are sorted after the launch so new sprites draw in z-index order.
            owner.sortChildren();
        } else if (owner.activity.shakeLevel == 6) {
            if (owner.sound6 != null) owner.sound6.play();
            if (currentTime - owner.lastSpawnX > owner.lastSpawnY && owner.activity.soundOn) {
                long time_to_live = 150;
                owner.vibrate(time_to_live);
                owner.lastSpawnX = currentTime;
            }
            owner.spawnCount = 25;
            for (int e = 0; e < 25; e++) {
                Hammer1Scene.obtainHammer(owner).launch();
            }
            owner.sortChildren();
        }
    }

    @Override
    protected final void onModifierStarted(IEntity Entity) {
        super.onModifierStarted(Entity);
    }

}
