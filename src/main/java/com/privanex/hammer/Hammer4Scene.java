/*
 * Runs the second hammer screen. A 140-wide hammer pivots near its lower end, swings to -30° on a
 * touch or an accepted shake, and returns to 0°. The constructor builds the sprite and its two
 * reusable rotation modifiers and wires the touch listener and update handler. loadTextures fills
 * the texture, region, gravity sprite pool and six hit sounds, and unloadResources releases them.
 * activity.shakeLevel sets the swing duration here and the hit strength in Hammer4SwingModifier,
 * and scene timestamps throttle hits and vibration.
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

public final class Hammer4Scene extends HammerScene
{
    /**
     * Created in loadTextures; obtainSprite and recycleSprite both read it.
     */
    private GravitySpritePool spritePool;


    Sound hitSound1;
    Sound hitSound2;
    Sound hitSound3;
    Sound hitSound4;
    Sound hitSound5;
    Sound hitSound6;

    public BitmapTexture hammerTexture;
    public TextureRegion hammerRegion;
    /**
     * Hammer size in scene units; the constructor uses it for both position and pivot.
     */
    float hammerWidth = 140.0f;
    float hammerHeight = 766.63995f;
    Sprite hammerSprite;
    RotationModifier swingModifier;
    RotationModifier returnModifier;

    /**
     * Together with hitIntervalMillis, throttles accepted shakes in onShakeHit: strictly more than
     * 150 ms must pass between them.
     */
    long lastHitTime = 0;
    long hitIntervalMillis = 150;
    long lastShakeStepTime = 0;
    long shakeStepIntervalMillis = 10;
    int lastShakeX = 0;
    int lastShakeY = 0;
    /**
     * Read and written by Hammer4SwingModifier to keep vibrations more than 150 ms apart.
     */
    long lastVibrationTime = 0;
    long vibrationIntervalMillis = 150;

    public Hammer4Scene(MainActivity activity) {
        super(activity.appContext);
        this.activity = activity;

        Background background = new Background(1.0F, 1.0F, 1.0F);
        setBackground(background);
        // hammerRegion was set by loadTextures, which the base constructor runs.
        hammerSprite = new Hammer4Sprite(this, screenWidth / 2.0F - hammerWidth / 2.0F + 140.0f, screenHeight / 2.0f - hammerHeight / 2.0f, hammerWidth, hammerHeight, hammerRegion, vbo);
        // The left edge sits at screenWidth/2 - 70 + 140 = screenWidth/2 + 70. zIndex 10 takes
        // effect only once sortChildren runs.
        hammerSprite.setZIndex(10);
        attachChild(hammerSprite);
        // Pivot at about (65.8, 690.0), 47% across and 90% down, so the hammer turns near its
        // lower end.
        hammerSprite.setRotationCenter(hammerWidth * 0.47f, hammerHeight * 0.9f);

        swingModifier = new Hammer4SwingModifier(this);
        returnModifier = new Hammer4ReturnModifier(this);

        sortChildren();

        setOnSceneTouchListener(new Hammer4TouchListener(this));
        registerUpdateHandler(new Hammer4UpdateHandler(this));
    }

    /**
     * Every hit that launches sprites draws them through this method.
     */
    static GravitySprite obtainSprite(Hammer4Scene scene) {
        return scene.spritePool.obtainPoolItem();
    }

    /**
     * The sprite is hidden and frozen before going back to the pool, so an idle sprite neither
     * draws nor updates.
     */
    static void recycleSprite(Hammer4Scene scene, GravitySprite sprite) {
        sprite.setVisible(false);
        sprite.setIgnoreUpdate(true);
        scene.spritePool.recyclePoolItem(sprite);
    }

    @Override
    public final void loadTextures() {

        try
        {
            this.hammerTexture = new BitmapTexture(activity.activity.getTextureManager(), new CreditsOrBodyStreamOpener(this, 1));

            this.hammerTexture.load();

            this.hammerRegion = TextureRegionFactory.extractFromTexture(this.hammerTexture);

            // The pool is created only if the texture loads without an IOException. If loading
            // fails, spritePool stays null and obtainSprite will throw.
            this.spritePool = new GravitySpritePool(this, activity.squareAltRegion);
        } catch (IOException e) {
            Debug.e(e);
        }

        // A sound that throws leaves itself and every later sound null; Hammer4SwingModifier
        // checks each for null before playing it.
        try
        {
            this.hitSound1 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_4/hammer1.ogg");
            this.hitSound2 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_4/hammer2.ogg");
            this.hitSound3 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_4/hammer3.ogg");
            this.hitSound4 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_4/hammer4.ogg");
            this.hitSound5 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_4/hammer5.ogg");
            this.hitSound6 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_4/hammer6.ogg");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Debug.e(e);
        }

        super.loadTextures();
    }

    @Override
    public final void onShakeHit() {
        long now = System.currentTimeMillis();

        // Example: with an accepted hit at 2000, a shake at 2150 is dropped and one at 2151
        // swings.
        if (now - this.lastHitTime > this.hitIntervalMillis)
        {
            this.lastHitTime = now;

            MainActivity.logDebug(Integer.toString(activity.shakeLevel));

            // Makes Hammer4SwingModifier spring the hammer back after this swing, since a shake
            // brings no release event.
            this.returnAfterSwing = true;

            swingHammer();
            // Cleared only when a hit is accepted.
            activity.shakeDetected = false;
        }
    }

    @Override
    public final void returnToRest() {
        // Both modifiers come off first so that only the return drives the rotation. A swing cut
        // off here never finishes, so no hit effects fire.
        this.hammerSprite.unregisterEntityModifier(this.swingModifier);
        this.hammerSprite.unregisterEntityModifier(this.returnModifier);

        // Takes 0.15 s to turn from the current angle back to 0°.
        returnModifier.reset(0.15f, this.hammerSprite.getRotation(), 0.0f);
        this.hammerSprite.registerEntityModifier(this.returnModifier);
    }


    @Override
    public final void unloadResources() {
        // Each resource is released and nulled in order. An exception, such as one from a null
        // sound, ends the block and is logged; super.unloadResources still runs afterward.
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
        } catch (Exception localException) {
            Debug.e(localException);
        }
        super.unloadResources();
    }

    /**
     * Called on touch-down and from onShakeHit.
     */
    public final void swingHammer() {
        this.hammerSprite.unregisterEntityModifier(this.swingModifier);
        this.hammerSprite.unregisterEntityModifier(this.returnModifier);

        // Zone 1 gives 0.035 × 5 + 0.065 = 0.24 s and zone 6 gives 0.065 s. The swing always runs
        // from the current angle to -30°.
        swingModifier.reset(0.035F * (6 - activity.shakeLevel) + 0.065F, this.hammerSprite.getRotation(), -30.0f);

        this.hammerSprite.registerEntityModifier(this.swingModifier);
    }
}
