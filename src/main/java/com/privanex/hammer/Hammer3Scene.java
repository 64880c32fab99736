/*
 * Runs one hammer screen. A hammer sprite pivots near its lower end, swings toward -18° when the
 * screen is touched or a shake is reported, and then rotates back to 0°. The constructor builds
 * the sprite and its two reusable rotation modifiers, then wires a touch listener and a per-frame
 * update handler. loadTextures fills the texture, region, sprite pool and six hit sounds that
 * those helpers read, and unloadResources releases them. Swing speed and hit strength come from
 * activity.shakeLevel, which the touch listener writes and the swing modifier and update handler
 * read. Timestamps kept on the scene throttle hits, vibration and camera-shake steps.
 */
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

public final class Hammer3Scene extends HammerScene {
    /**
     * Time in ms of the last vibration; Hammer3SwingModifier compares it with
     * vibrationIntervalMillis before vibrating again.
     */
    long lastVibrationTime;
    /**
     * Time in ms of the last camera-shake step taken by Hammer3UpdateHandler; steps are spaced by
     * shakeStepIntervalMillis.
     */
    long lastShakeStepTime;
    /**
     * Previous camera offsets, together with lastShakeY; Hammer3UpdateHandler re-rolls each new
     * offset until it differs from these.
     */
    int lastShakeX;
    public BitmapTexture hammerTexture;
    public TextureRegion hammerRegion;
    private FlyingSpritePool spritePool;
    Sound hitSound1;
    Sound hitSound2;
    Sound hitSound3;
    Sound hitSound4;
    Sound hitSound5;
    Sound hitSound6;
    /**
     * Hammer size in scene units; the constructor uses it to place the sprite and to derive the
     * pivot.
     */
    float hammerWidth = 280.0f;
    float hammerHeight = 767.2f;
    /**
     * Starting at 0 lets the first shake through, because any current time minus 0 exceeds the
     * cooldown.
     */
    long lastHitTime = 0L;
    /**
     * Minimum gap in ms between accepted swings. vibrationIntervalMillis limits vibration in the same
     * way.
     */
    long hitCooldown = 150L;
    long shakeStepIntervalMillis = 10L;
    int lastShakeY = 0;
    long vibrationIntervalMillis = 150L;
    Sprite hammerSprite;
    /**
     * Both modifiers are reused for every swing and return: callers reset them with a new duration
     * and new angles, then re-register them.
     */
    RotationModifier swingModifier;
    RotationModifier returnModifier;

    public Hammer3Scene( MainActivity activity ) {
        super(activity.appContext);
        this.activity = activity;
        this.lastShakeX = 0;
        this.lastShakeStepTime = 0L;
        this.setBackground(new Background(1f, 1f, 1f));
        // x centres the sprite and then moves it 80 right, so with width 280 the left edge sits at
        // screenWidth/2 - 60; y centres the 767.2-high sprite vertically.
        this.hammerSprite = new Hammer3Sprite(this, this.screenWidth / 2f - this.hammerWidth / 2f + 80f, this.screenHeight / 2f - this.hammerHeight / 2f, this.hammerWidth, this.hammerHeight, this.hammerRegion, this.vbo);
        this.hammerSprite.setZIndex(10);
        this.attachChild(this.hammerSprite);
        // Pivot at 47% of the width and 90% of the height, about (131.6, 690.5), so the hammer
        // turns around a point near its lower end.
        this.hammerSprite.setRotationCenter(this.hammerWidth * 0.47f, this.hammerHeight * 0.90f);
        this.swingModifier = new Hammer3SwingModifier(this);
        this.returnModifier = new Hammer3ReturnModifier(this);
        // The sort is needed after setZIndex, or the hammer's zIndex 10 does not take effect in
        // the draw order.
        this.sortChildren();
        this.setOnSceneTouchListener(new Hammer3TouchListener(this));
        this.registerUpdateHandler(new Hammer3UpdateHandler(this));
    }

    /**
     * Each hit draws its sprites through this method, so it depends on loadTextures having created
     * spritePool.
     */
    static FlyingSprite obtainFlyingSprite( Hammer3Scene gameScene ) {
        return gameScene.spritePool.obtainPoolItem();
    }

    /**
     * The sprite is hidden and its updates are stopped before it returns to the pool, so an idle
     * pooled sprite neither draws nor moves.
     */
    static void recycleFlyingSprite( Hammer3Scene gameScene, FlyingSprite flyingSprite ) {
        flyingSprite.setVisible(false);
        flyingSprite.setIgnoreUpdate(true);
        gameScene.spritePool.recyclePoolItem(flyingSprite);
    }

    public void loadTextures() {
        try {
            this.hammerTexture = new BitmapTexture(activity.activity.getTextureManager(), new InterstitialAdListener(this, 3));
            this.hammerTexture.load();
            // The region covers the whole loaded texture.
            this.hammerRegion = TextureRegionFactory.extractFromTexture(this.hammerTexture);
            // The pool is created only if the texture loads without an IOException. Otherwise
            // spritePool stays null.
            this.spritePool = new FlyingSpritePool(this, activity.magicWandRegion);
        }
        catch(IOException iOException) {
            Debug.e(iOException);
        }
        // Sounds load in order. If one throws, it and every later sound stay null, which is why
        // Hammer3SwingModifier checks each sound for null before playing it.
        try {
            this.hitSound1 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer1.ogg");
            this.hitSound2 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer2.ogg");
            this.hitSound3 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer3.ogg");
            this.hitSound4 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer4.ogg");
            this.hitSound5 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer5.ogg");
            this.hitSound6 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_3/hammer6.ogg");
        }
        catch(IOException soundException) {
            soundException.printStackTrace();
        }
        catch(Exception exception) {
            Debug.e(exception);
        }
        super.loadTextures();
    }

    public void onShakeHit() {
        long now = System.currentTimeMillis();
        // Strictly more than hitCooldown ms must pass. With lastHitTime 1000, a shake at 1150 is
        // ignored and one at 1151 swings.
        if(now - this.lastHitTime > this.hitCooldown) {
            this.lastHitTime = now;
            MainActivity.logDebug(Integer.toString(this.activity.shakeLevel));
            // Asks Hammer3SwingModifier to spring the hammer back once this swing ends, since a
            // shake brings no touch release to call returnToRest.
            this.returnAfterSwing = true;
            this.startSwing();
            // The shake flag is cleared only when a hit is accepted; a shake inside the cooldown
            // leaves it set.
            this.activity.shakeDetected = false;
        }
    }

    /**
     * Both modifiers come off first so that only the return drives the rotation. A swing removed
     * here never reaches onModifierFinished, so lifting the finger early produces no hit effects.
     */
    public void returnToRest() {
        this.hammerSprite.unregisterEntityModifier(this.swingModifier);
        this.hammerSprite.unregisterEntityModifier(this.returnModifier);
        // Takes 0.15 s to turn from the current angle back to 0°.
        this.returnModifier.reset(0.15f, this.hammerSprite.getRotation(), 0f);
        this.hammerSprite.registerEntityModifier(this.returnModifier);
    }

    public void startSwing() {
        this.hammerSprite.unregisterEntityModifier(this.swingModifier);
        this.hammerSprite.unregisterEntityModifier(this.returnModifier);
        // Duration shrinks as the zone rises: zone 1 gives 5 × 0.015 + 0.025 = 0.1 s and zone 6
        // gives 0.025 s. The swing always starts from the current angle and ends at -18°.
        this.swingModifier.reset((6 - this.activity.shakeLevel) * 0.015f + 0.025f, this.hammerSprite.getRotation(), -18f);
        this.hammerSprite.registerEntityModifier(this.swingModifier);
    }

    /**
     * Each resource is released and then nulled in order. An exception at any step, such as a
     * sound that was never loaded, skips the rest of the block and is logged;
     * super.unloadResources still runs afterward.
     */
    public void unloadResources() {
        try {
            this.hammerTexture.unload();
            this.hammerTexture = null;
            this.hammerRegion = null;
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
            this.spritePool = null;
        }
        catch(Exception exception) {
            Debug.e(exception);
        }
        super.unloadResources();
    }
}
