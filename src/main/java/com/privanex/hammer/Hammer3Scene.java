package com.privanex.hammer;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

import app.hammer.HammerScene;

/**
 * Hammer scene. A rotating sprite swings forward on a tap and springs back, and hits spawn pooled
 * particles.
 */
public final class Hammer3Scene extends HammerScene {
    long lastHitSoundTime;
    long lastRewardedHitCheck;
    int rightHitCounter;
    public BitmapTexture texture;
    public TextureRegion textureRegion;
    private FlyingSpritePool petalPool;
    Sound rightHitSound;
    Sound rightHitSound2;
    Sound rightHitSound3;
    Sound rightHitSound4;
    Sound rightHitSound5;
    Sound rightHitSound6;
    /**
     * Sprite size in px. Together with the screen size it sets the sprite's placement, shifted 80
     * px right of center.
     */
    float flowerWidth = 280.0f;
    float flowerHeight = 767.2f;
    long lastHitTime = 0L;
    /**
     * Minimum gap in ms between accepted swings. hitSoundCooldown limits vibration in the same
     * way.
     */
    long hitCooldown = 150L;
    long hitCheckInterval = 10L;
    int wrongHitCounter = 0;
    long hitSoundCooldown = 150L;
    Sprite flowerSprite;
    RotationModifier forwardModifier;
    RotationModifier backModifier;

    public Hammer3Scene( MainActivity mainActivity ) {
        super(mainActivity.appContext);
        this.activity = mainActivity;
        this.rightHitCounter = 0;
        this.lastRewardedHitCheck = 0L;
        this.setBackground(new Background(1f, 1f, 1f));
        this.flowerSprite = new Hammer3Sprite(this, this.screenWidth / 2f - this.flowerWidth / 2f + 80f, this.screenHeight / 2f - this.flowerHeight / 2f, this.flowerWidth, this.flowerHeight, this.textureRegion, this.vbo);
        this.flowerSprite.setZIndex(10);
        this.attachChild(this.flowerSprite);
        // The pivot is at (131.6, 690.48) px, which is 47% across and 90% down the sprite.
        this.flowerSprite.setRotationCenter(this.flowerWidth * 0.47f, this.flowerHeight * 0.90f);
        this.forwardModifier = new Hammer3SwingModifier(this);
        this.backModifier = new Hammer3ReturnModifier(this);
        this.sortChildren();
        this.setOnSceneTouchListener(new Hammer3TouchListener(this));
        this.registerUpdateHandler(new Hammer3UpdateHandler(this));
    }

    static FlyingSprite obtainFlyingSprite( Hammer3Scene gameScene ) {
        return gameScene.petalPool.obtainPoolItem();
    }

    /**
     * Hides the sprite and stops its updates before handing it back. The pool's recycle hook does
     * the same.
     */
    static void recycleFlyingSprite( Hammer3Scene gameScene, FlyingSprite flyingSprite ) {
        flyingSprite.setVisible(false);
        flyingSprite.setIgnoreUpdate(true);
        gameScene.petalPool.recyclePoolItem(flyingSprite);
    }

    /**
     * Texture and pool come first, then sounds. Each group has its own try, so a texture failure
     * does not skip sound loading. A failed sound stays null, and play sites check for that.
     */
    public void loadTextures() {
        try {
            this.texture = new BitmapTexture(activity.activity.getTextureManager(), new InterstitialAdListener(this, 3));
            this.texture.load();
            this.textureRegion = TextureRegionFactory.extractFromTexture(this.texture);
            // The pool is created only if the texture loads without an IOException. Otherwise
            // petalPool stays null.
            this.petalPool = new FlyingSpritePool(this, activity.textureRegion);
        }
        catch(IOException iOException) {
            Debug.e(iOException);
        }
        try {
            this.rightHitSound = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer1.ogg");
            this.rightHitSound2 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer2.ogg");
            this.rightHitSound3 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer3.ogg");
            this.rightHitSound4 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer4.ogg");
            this.rightHitSound5 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer5.ogg");
            this.rightHitSound6 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer6.ogg");
        }
        catch(IOException soundException) {
            soundException.printStackTrace();
        }
        catch(Exception exception) {
            Debug.e(exception);
        }
        super.loadTextures();
    }

    /**
     * Starts a swing only if more than hitCooldown (150 ms) has passed since the last accepted
     * one. Calls inside that window are dropped.
     */
    public void onShakeHit() {
        long now = System.currentTimeMillis();
        if(now - this.lastHitTime > this.hitCooldown) {
            this.lastHitTime = now;
            MainActivity.logDebug(Integer.toString(this.activity.shakeLevel));
            // This flag lets the end of the forward swing schedule the spring-back.
            this.returnAfterSwing = true;
            this.startSwing();
            this.activity.shakeDetected = false;
        }
    }

    /**
     * Cancels any swing and returns to 0° over 0.15 s from the current angle.
     */
    public void returnToRest() {
        this.flowerSprite.unregisterEntityModifier(this.forwardModifier);
        this.flowerSprite.unregisterEntityModifier(this.backModifier);
        this.backModifier.reset(0.15f, this.flowerSprite.getRotation(), 0f);
        this.flowerSprite.registerEntityModifier(this.backModifier);
    }

    /**
     * Both modifiers are unregistered first, so an earlier swing cannot finish and override this
     * one.
     */
    public void startSwing() {
        this.flowerSprite.unregisterEntityModifier(this.forwardModifier);
        this.flowerSprite.unregisterEntityModifier(this.backModifier);
        // The duration is (6 - level) * 0.015 + 0.025 s: 0.1 s at level 1, 0.025 s at level 6. The
        // swing always goes from the current angle to -18°.
        this.forwardModifier.reset((6 - this.activity.shakeLevel) * 0.015f + 0.025f, this.flowerSprite.getRotation(), -18f);
        this.flowerSprite.registerEntityModifier(this.forwardModifier);
    }

    public void unloadResources() {
        // One try covers every release. The first null field or exception stops the remaining
        // releases, but super still runs afterwards.
        try {
            this.texture.unload();
            this.texture = null;
            this.textureRegion = null;
            this.rightHitSound.release();
            this.rightHitSound = null;
            this.rightHitSound2.release();
            this.rightHitSound2 = null;
            this.rightHitSound3.release();
            this.rightHitSound3 = null;
            this.rightHitSound4.release();
            this.rightHitSound4 = null;
            this.rightHitSound5.release();
            this.rightHitSound5 = null;
            this.rightHitSound6.release();
            this.rightHitSound6 = null;
            this.petalPool = null;
        }
        catch(Exception exception) {
            Debug.e(exception);
        }
        super.unloadResources();
    }
}
