/*
 * Builds the fifth hammer screen: a white background, one hammer sprite pivoting near its lower
 * edge, and two reusable rotation modifiers that swing it toward -30 degrees and back to 0.
 * Touches and shake hits both go through swingHammer, which restarts the swing from the current
 * angle. When the swing modifier finishes, it plays the level's sound and sets shakesLeft, which
 * the update handler spends as camera jitter. loadTextures loads the textures, six hit sounds and
 * a pool of falling star sprites, and unloadResources releases them.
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

public final class Hammer5Scene extends app.hammer.HammerScene {


    public TextureRegion hammerRegion;
    public TextureRegion starRegion;
    public BitmapTexture hammerTexture;
    public BitmapTexture starTexture;
    float hammerWidth = 320f;
    float hammerHeight = 640f;

    Sprite hammerSprite;
    RotationModifier swingModifier;
    RotationModifier returnModifier;
    /**
     * lastHitTime and hitIntervalMillis gate onShakeHit. The shake-step and vibration pairs below
     * are read by the update handler and the swing modifier, all in milliseconds from
     * System.currentTimeMillis.
     */
    long lastHitTime = 0;
    long hitIntervalMillis = 150;
    long lastShakeStepTime = 0;
    long shakeStepIntervalMillis = 10;
    /**
     * These are the last camera offsets, kept so that each shake step picks a different value on
     * each axis.
     */
    int lastShakeX = 0;
    int lastShakeY = 0;
    long lastVibrationTime = 0;
    long vibrationIntervalMillis = 150;
    Sound hitSound1;
    Sound hitSound2;
    Sound hitSound3;
    Sound hitSound4;
    Sound hitSound5;
    Sound hitSound6;
    private FallingSpritePool pool;

    public Hammer5Scene(final MainActivity activity) {

        super(activity.appContext);

        this.activity = activity;

        final Background background = new Background(1, 1, 1);
        this.setBackground(background);

        // Centres the hammer, then shifts it 90 px right; for a 720 px wide screen, posX = 360 -
        // 160 + 90 = 290.
        final float posX = (screenWidth / 2f) - (hammerWidth / 2f) + 90f;
        final float posY = (screenHeight / 2f) - (hammerHeight / 2f);

        // hammerRegion must already be set at this point, since it is passed straight to the
        // sprite.
        hammerSprite = new Hammer5Sprite(this, posX, posY, hammerWidth, hammerHeight, hammerRegion, vbo);
        hammerSprite.setZIndex(10);
        this.attachChild(hammerSprite);

        // The pivot is at (150.4, 576) in the sprite's own coordinates, 90% down its height, so
        // the sprite rotates about a point near its bottom edge.
        hammerSprite.setRotationCenter(hammerWidth * 0.47f, hammerHeight * 0.9f);

        swingModifier = new Hammer5SwingModifier(this);
        returnModifier = new Hammer5ReturnModifier(this);

        // Applies the z-index of 10 set above to the child order.
        this.sortChildren();

        final Hammer5TouchListener touchHandler = new Hammer5TouchListener(this);
        this.setOnSceneTouchListener(touchHandler);

        Hammer5UpdateHandler updateHandler = new Hammer5UpdateHandler(this);
        this.registerUpdateHandler(updateHandler);
    }

    /**
     * Lets the swing modifier clear the flag once it has started the automatic return.
     */
    static void clearReturnAfterSwing(final Hammer5Scene scene) {
        scene.returnAfterSwing = false;
    }

    /**
     * Each texture is loaded before its region is taken from it; the pool needs starRegion, so
     * it is created last.
     */
    @Override
    public final void loadTextures() {


        // An IOException anywhere in this block is only logged, and every field after the failing
        // step stays null, the pool included.
        try {
            hammerTexture = new BitmapTexture(activity.activity.getTextureManager(), new Hammer5BodyOpener(this));
            starTexture = new BitmapTexture(activity.activity.getTextureManager(), new Hammer5StarOpener(this));
            hammerTexture.load();
            starTexture.load();
            hammerRegion = TextureRegionFactory.extractFromTexture(hammerTexture);
            starRegion = TextureRegionFactory.extractFromTexture(starTexture);
            pool = new FallingSpritePool(this, starRegion);
        } catch (IOException e) {
            Debug.e(e);
        }

        // Sounds assigned before a failure stay set and those after it stay null; the swing
        // modifier checks for null before playing each one.
        try {
            hitSound1 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_5/hammer1.ogg");
            hitSound2 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_5/hammer2.ogg");
            hitSound3 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_5/hammer3.ogg");
            hitSound4 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_5/hammer4.ogg");
            hitSound5 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_5/hammer5.ogg");
            hitSound6 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_5/hammer6.ogg");
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            Debug.e(e);
        }

        super.loadTextures();
    }

    @Override
    public final void onShakeHit() {

        final long now = System.currentTimeMillis();
        // Hits arriving 150 ms or less after the last accepted one are dropped. lastHitTime moves
        // only for accepted hits, so continuous shaking is accepted at most about every 151 ms.
        if ((now - lastHitTime) <= hitIntervalMillis) return;
        lastHitTime = now;
        MainActivity.logDebug(Integer.toString(activity.shakeLevel));

        // Makes the swing modifier start the 0.1 s return as soon as the swing finishes; without
        // it, the hammer holds its swung angle until returnToRest.
        this.returnAfterSwing = true;

        this.swingHammer();

        // Clears the activity's shake flag only once a hit is accepted; a rejected hit leaves it
        // as it was.
        activity.shakeDetected = false;
    }

    @Override
    public final void returnToRest() {

        // Both modifiers are removed first so that only the return drives the rotation. It starts
        // from the current angle, so a half-finished swing still takes 0.15 s to get back to 0.
        hammerSprite.unregisterEntityModifier(swingModifier);
        hammerSprite.unregisterEntityModifier(returnModifier);
        returnModifier.reset(0.15f, hammerSprite.getRotation(), 0.0f);
        hammerSprite.registerEntityModifier(returnModifier);
    }

    @Override
    public final void unloadResources() {
        // A single try covers every release: the first exception is logged and skips the remaining
        // steps, but super.unloadResources still runs.
        try {
            hammerTexture.unload();
            hammerTexture = null;
            starTexture.unload();
            starTexture = null;
            hammerRegion = null;
            starRegion = null;
            hitSound1.release();
            hitSound1 = null;
            hitSound2.release();
            hitSound2 = null;
            hitSound3.release();
            hitSound3 = null;
            hitSound4.release();
            hitSound4 = null;
            hitSound5.release();
            hitSound5 = null;
            hitSound6.release();
            hitSound6 = null;
            pool = null;
        } catch (Exception e) {
            Debug.e(e);
        }
        super.unloadResources();
    }

    public final void swingHammer() {

        // Restarting from getRotation lets a new swing continue from wherever the hammer is, even
        // mid-return. The duration runs from 0.24 s at level 1 down to 0.065 s at level 6.
        hammerSprite.unregisterEntityModifier(swingModifier);
        hammerSprite.unregisterEntityModifier(returnModifier);
        // Higher hammer levels swing faster
        swingModifier.reset(((6 - activity.shakeLevel) * 0.035f) + 0.065f, hammerSprite.getRotation(), -30.0f);
        hammerSprite.registerEntityModifier(swingModifier);
    }

    static FallingSprite acquireHitEffect(final Hammer5Scene scene) {
        // Hands out a pooled star sprite for the caller to respawn. The pool is null if
        // loadTextures failed and after unloadResources.
        return scene.pool.obtainPoolItem();
    }

    static void releaseHitEffect(final Hammer5Scene scene, final FallingSprite hitEffect) {

        // The sprite is hidden and excluded from updates before going back to the pool, so it
        // neither draws nor updates while idle there.
        hitEffect.setVisible(false);
        hitEffect.setIgnoreUpdate(true);
        scene.pool.recyclePoolItem(hitEffect);
    }
}
