package com.privanex.hammer;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

import app.hammer.HammerScene;

/**
 * Scene in which a hammer plate swings toward the top and back; the ball pool and hit sounds are
 * created in loadTextures and released in unloadResources.
 */
public final class Hammer7Scene extends HammerScene {
    private BallPool ballPool;
    public TextureRegion ballRegion;
    BitmapTexture ballTexture;
    Sound hitSound1;
    Sound hitSound2;
    Sound hitSound3;
    Sound hitSound4;
    Sound hitSound5;
    Sound hitSound6;
    long lastHitTime;
    long hitIntervalMillis;
    long lastBallX;
    long minBallGap;
    int hitCounter;
    int missCounter;
    long lastBounceTime;
    long bounceIntervalMillis;
    Sprite plate;
    float plateHeight;
    float plateStartX;
    float plateStartY;
    float plateWidth;
    MoveModifier swingInModifier;
    MoveModifier swingOutModifier;

    public Hammer7Scene(MainActivity activity) {
        super(activity.activity);
        this.activity = activity;
        this.plateWidth = 390f;
        this.plateHeight = 780f;
        this.plateStartX = 0f;
        this.plateStartY = 0f;
        this.lastHitTime = 0L;
        this.hitIntervalMillis = 150L;
        this.lastBallX = 0L;
        this.minBallGap = 10L;
        this.hitCounter = 0;
        this.missCounter = 0;
        this.lastBounceTime = 0L;
        this.bounceIntervalMillis = 150L;
        this.setBackground(new Background(1f, 1f, 1f));
        // ballRegion was set by loadTextures, which the base constructor runs.
        // The plate is centred horizontally and placed 480 below the vertical centre.
        this.plate = new Hammer7Sprite(this, this.screenWidth / 2f - this.plateWidth / 2f, this.screenHeight / 2f - this.plateHeight / 2f + 480f, this.plateWidth, this.plateHeight, this.ballRegion, this.vbo);
        this.plate.setZIndex(10);
        this.attachChild(this.plate);
        // The pivot sits near the bottom of the handle: 0.47 * 390 = 183.3 across and 0.9 * 780 =
        // 702 down.
        this.plate.setRotationCenter(this.plateWidth * 0.47f, this.plateHeight * 0.9f);
        // The resting position is recorded once and is the return target for every release.
        this.plateStartX = this.plate.getX();
        this.plateStartY = this.plate.getY();
        this.swingInModifier = new Hammer7SwingModifier(this);
        this.swingOutModifier = new Hammer7ReturnModifier(this);
        this.sortChildren();
        this.setOnSceneTouchListener(new Hammer7TouchListener(this));
        this.registerUpdateHandler(new Hammer7UpdateHandler(this));
    }

    static void disable(Hammer7Scene scene) {
        scene.returnAfterSwing = false;
    }

    static ParticleSprite obtainBall(Hammer7Scene scene) {
        return scene.ballPool.obtainPoolItem();
    }

    /**
     * The sprite is hidden and its updates stopped here, and the pool's recycle handler does the
     * same again.
     */
    static void recycleBall(Hammer7Scene scene, ParticleSprite ball) {
        ball.setVisible(false);
        ball.setIgnoreUpdate(true);
        scene.ballPool.recyclePoolItem(ball);
    }

    @Override
    public final void loadTextures() {
        try {
            this.ballTexture = new BitmapTexture(activity.activity.getTextureManager(), new RectangleOrBodyStreamOpener(this, 1));
            this.ballTexture.load();
            this.ballRegion = TextureRegionFactory.extractFromTexture(this.ballTexture);
            // The pool is created only if the texture loads; after an IOException, ballPool stays
            // null and obtainBall would throw.
            this.ballPool = new BallPool(this, activity.textureAltRegion);
        }
        catch(IOException e) {
            Debug.e(e);
        }

        try {
            this.hitSound1 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_7/hammer1.ogg");
            this.hitSound2 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_7/hammer2.ogg");
            this.hitSound3 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_7/hammer3.ogg");
            this.hitSound4 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_7/hammer4.ogg");
            this.hitSound5 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_7/hammer5.ogg");
            this.hitSound6 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_7/hammer6.ogg");
        }
        catch(IOException e) {
            e.printStackTrace();
        }
        catch(Exception e) {
            Debug.e(e);
        }

        super.loadTextures();
    }

    @Override
    public final void onShakeHit() {
        long now = System.currentTimeMillis();
        // Debounce: a new swing starts only when more than 150 ms have passed since the last
        // accepted one.
        if(now - this.lastHitTime > this.hitIntervalMillis) {
            this.lastHitTime = now;
            MainActivity.logDebug(Integer.toString(activity.shakeLevel));
            this.returnAfterSwing = true;
            this.swingPlate();
            activity.shakeDetected = false;
        }
    }

    @Override
    public final void returnToRest() {
        // Both modifiers are removed before one is restarted, so a swing and a return never move
        // the plate at the same time.
        this.plate.unregisterEntityModifier(this.swingInModifier);
        this.plate.unregisterEntityModifier(this.swingOutModifier);
        // The return starts from the plate's current y, so a release partway through a swing moves
        // back smoothly over 0.25 s.
        this.swingOutModifier.reset(0.25f, this.plateStartX, this.plateStartX, this.plate.getY(), this.plateStartY);
        this.plate.registerEntityModifier(this.swingOutModifier);
    }

    @Override
    public final void unloadResources() {
        // One try covers all steps; if any release throws, the remaining resources stay set and
        // ballPool is not cleared.
        try {
            this.ballTexture.unload();
            this.ballTexture = null;
            this.ballRegion = null;
            this.hitSound1.release();
            this.hitSound1 = null;
            this.hitSound2.release();
            this.hitSound2 = null;
            this.hitSound3.release();
            this.hitSound3 = null;
            this.hitSound4.release();
            this.hitSound4 = null;
            this.hitSound5.release();
            this.hitSound5 = null;
            this.hitSound6.release();
            this.hitSound6 = null;
            this.ballPool = null;
        }
        catch(Exception e) {
            Debug.e(e);
        }

        super.unloadResources();
    }

    public final void swingPlate() {
        this.plate.unregisterEntityModifier(this.swingInModifier);
        this.plate.unregisterEntityModifier(this.swingOutModifier);
        // Higher hit power gives a faster swing
        this.swingInModifier.reset(0.035f + 0.025f * ((float)(6 - this.activity.shakeLevel)), this.plateStartX, this.plateStartX, this.plate.getY(), -12f);
        this.plate.registerEntityModifier(this.swingInModifier);
    }
}
