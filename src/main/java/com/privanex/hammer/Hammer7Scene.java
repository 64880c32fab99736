/*
 * Hammer7Scene shows a hammer sprite on a white background and moves it with two reusable
 * MoveModifiers. swingHammer sends the hammer up to y -12, and returnToRest or the end of a
 * shake-hit swing sends it back to its rest point. When a swing ends it sets shakesLeft, which
 * Hammer7UpdateHandler counts down to shake the camera. The hammer texture, six hit sounds and the
 * particle pool are created in loadTextures and dropped in unloadResources. Timestamp fields
 * throttle shake hits, camera steps and vibrations.
 */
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
 * Scene in which a hammer swings toward the top and back; the particle pool and hit sounds are
 * created in loadTextures and released in unloadResources.
 */
public final class Hammer7Scene extends HammerScene {
    /**
     * Reached only through obtainParticle and recycleParticle, which the swing and fade modifiers
     * call.
     */
    private ParticleSpritePool particlePool;
    public TextureRegion hammerRegion;
    BitmapTexture hammerTexture;
    /**
     * One sound per hit level 1 to 6. Any of them may stay null if loading stops partway, so each
     * is null-checked before play.
     */
    Sound hitSound1;
    Sound hitSound2;
    Sound hitSound3;
    Sound hitSound4;
    Sound hitSound5;
    Sound hitSound6;
    /**
     * lastHitTime and hitIntervalMillis debounce onShakeHit.
     */
    long lastHitTime;
    long hitIntervalMillis;
    /**
     * Used by Hammer7UpdateHandler: the time of the last camera step, the minimum gap between
     * steps, and the last offsets, which each new offset must differ from.
     */
    long lastShakeStepTime;
    long shakeStepIntervalMillis;
    int lastShakeX;
    int lastShakeY;
    /**
     * Limits Hammer7SwingModifier to starting at most one vibration per 150 ms.
     */
    long lastVibrationTime;
    long vibrationIntervalMillis;
    Sprite hammerSprite;
    float hammerHeight;
    /**
     * Overwritten in the constructor with the placed sprite's coordinates. Both modifiers keep x
     * at restX and move only y.
     */
    float restX;
    float restY;
    float hammerWidth;
    /**
     * Each modifier is a single instance that is unregistered, reset and registered again for
     * every move rather than recreated.
     */
    MoveModifier swingModifier;
    MoveModifier returnModifier;

    public Hammer7Scene(MainActivity activity) {
        super(activity.activity);
        this.activity = activity;
        this.hammerWidth = 390f;
        this.hammerHeight = 780f;
        this.restX = 0f;
        this.restY = 0f;
        this.lastHitTime = 0L;
        this.hitIntervalMillis = 150L;
        this.lastShakeStepTime = 0L;
        this.shakeStepIntervalMillis = 10L;
        this.lastShakeX = 0;
        this.lastShakeY = 0;
        this.lastVibrationTime = 0L;
        this.vibrationIntervalMillis = 150L;
        this.setBackground(new Background(1f, 1f, 1f));
        // hammerRegion was set by loadTextures, which the base constructor runs.
        // The hammer is centred horizontally and placed 480 below the vertical centre.
        this.hammerSprite = new Hammer7Sprite(this, this.screenWidth / 2f - this.hammerWidth / 2f, this.screenHeight / 2f - this.hammerHeight / 2f + 480f, this.hammerWidth, this.hammerHeight, this.hammerRegion, this.vbo);
        this.hammerSprite.setZIndex(10);
        this.attachChild(this.hammerSprite);
        // The pivot sits at 47% of the width and 90% of the height, which is (183.3, 702) for the
        // 390 by 780 hammer.
        this.hammerSprite.setRotationCenter(this.hammerWidth * 0.47f, this.hammerHeight * 0.9f);
        // The rest point is read back after placement. With screenWidth 720 and screenHeight 1280
        // it is (165, 730).
        this.restX = this.hammerSprite.getX();
        this.restY = this.hammerSprite.getY();
        this.swingModifier = new Hammer7SwingModifier(this);
        this.returnModifier = new Hammer7ReturnModifier(this);
        // Sorting once after attaching makes the z-index of 10 take effect in the drawing order.
        this.sortChildren();
        this.setOnSceneTouchListener(new Hammer7TouchListener(this));
        // The listener and the handler are added last, after the sprite and both modifiers exist,
        // because both of them reach into those fields.
        this.registerUpdateHandler(new Hammer7UpdateHandler(this));
    }

    static void disable(Hammer7Scene scene) {
        // Once this flag is clear, a finished swing no longer starts the automatic return.
        scene.returnAfterSwing = false;
    }

    static ParticleSprite obtainParticle(Hammer7Scene scene) {
        return scene.particlePool.obtainPoolItem();
    }

    static void recycleParticle(Hammer7Scene scene, ParticleSprite particle) {
        // The particle is hidden and frozen before pooling, so it neither draws nor moves until it
        // is taken out again.
        particle.setVisible(false);
        particle.setIgnoreUpdate(true);
        scene.particlePool.recyclePoolItem(particle);
    }

    @Override
    public final void loadTextures() {
        try {
            this.hammerTexture = new BitmapTexture(activity.activity.getTextureManager(), new RectangleOrBodyStreamOpener(this, 1));
            this.hammerTexture.load();
            // The region covers the whole loaded texture.
            this.hammerRegion = TextureRegionFactory.extractFromTexture(this.hammerTexture);
            // The pool is created only if the texture loads; after an IOException, particlePool stays
            // null and obtainParticle would throw.
            this.particlePool = new ParticleSpritePool(this, activity.squareAltRegion);
        }
        catch(IOException e) {
            Debug.e(e);
        }

        try {
            // If one sound fails to load, the later ones in this block are never created and stay
            // null.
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
        // Example with a 150 ms interval: a hit at 1000 is accepted, one at 1100 is ignored, and
        // one at 1151 is accepted because 151 > 150.
        if(now - this.lastHitTime > this.hitIntervalMillis) {
            this.lastHitTime = now;
            MainActivity.logDebug(Integer.toString(activity.shakeLevel));
            // Unlike a touch swing, which waits for the finger to lift, a shake swing returns by
            // itself once Hammer7SwingModifier sees this flag.
            this.returnAfterSwing = true;
            this.swingHammer();
            // Only an accepted hit clears shakeDetected; a rejected hit leaves it set.
            activity.shakeDetected = false;
        }
    }

    @Override
    public final void returnToRest() {
        // Both modifiers are removed before one is restarted, so a swing and a return never move
        // the hammer at the same time.
        this.hammerSprite.unregisterEntityModifier(this.swingModifier);
        this.hammerSprite.unregisterEntityModifier(this.returnModifier);
        // The return starts from the hammer's current y, so a release partway through a swing moves
        // back smoothly over 0.25 s.
        this.returnModifier.reset(0.25f, this.restX, this.restX, this.hammerSprite.getY(), this.restY);
        this.hammerSprite.registerEntityModifier(this.returnModifier);
    }

    @Override
    public final void unloadResources() {
        // One try covers all steps; if any release throws, the remaining resources stay set and
        // particlePool is not cleared.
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
            this.particlePool = null;
        }
        catch(Exception e) {
            Debug.e(e);
        }

        // The base release still runs if this scene's own release threw.
        super.unloadResources();
    }

    public final void swingHammer() {
        // Any running swing or return is removed first, so the new swing starts from the hammer's
        // current y.
        this.hammerSprite.unregisterEntityModifier(this.swingModifier);
        this.hammerSprite.unregisterEntityModifier(this.returnModifier);
        // Higher hit power gives a faster swing
        this.swingModifier.reset(0.035f + 0.025f * ((float)(6 - this.activity.shakeLevel)), this.restX, this.restX, this.hammerSprite.getY(), -12f);
        this.hammerSprite.registerEntityModifier(this.swingModifier);
    }
}
