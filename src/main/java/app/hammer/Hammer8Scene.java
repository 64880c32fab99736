/*
 * Builds the hammer-8 scene on HammerScene: a centred hammer sprite with a blinking head child,
 * three touch bands labelled Mode 1 to 3, a mode touch listener and a camera-shake update handler.
 * onShakeHit calls swingHammer, which reads activity.shakeLevel to reset and register a tilt or
 * lift modifier on the hammer. returnToRest replays a 0.25 s move and rotation back to the pose
 * captured in the constructor. Textures, sounds and the popup pool are made in loadTextures and
 * dropped in unloadResources. The sprites take the regions as they stand when the constructor
 * reaches them, so the regions must be loaded before then.
 */
package app.hammer;

import com.privanex.hammer.MainActivity;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * In this class the hammerSprite and headSprite are created and their modifiers are constructed.
 * swingHammer() starts a modifier on the hammer depending on the mode; when a hit modifier
 * finishes it plays the hit effects. returnToRest() gives the last animation to hammerSprite
 * to get back to its rest state.
 * In this class also popupPool is created and obtainPopup and recyclePopup functions are defined.
 */

public final class Hammer8Scene extends HammerScene {

    public TextureRegion hammerRegion;
    public TextureRegion popupRegion;
    public TextureRegion headRegion;

    BitmapTexture handleTexture;
    BitmapTexture popupTexture;
    BitmapTexture headTexture;
    /**
     * Exists only between loadTextures and unloadResources; obtainPopup and recyclePopup
     * dereference it and throw NullPointerException outside that span.
     */
    private PopupPool popupPool;

    Sound hitSoundMode1;
    Sound hitSoundMode3;
    Sound hitSoundMode2;

    float hammerWidth = 390;
    float hammerHeight = 780;

    /**
     * Rest pose taken once in the constructor; the mode-2 lift also pins X to restX.
     */
    float restX = 0;
    float restY = 0;

    long lastTriggerTime = 0;     // Touch event debounce
    long triggerIntervalMs = 150; // Minimum hammer-swing interval
    long lastShakeStepTime = 0;
    long shakeStepIntervalMs = 10;

    /**
     * Offsets of the last camera step; the next step redraws any offset equal to these.
     */
    int lastShakeX = 0;
    int lastShakeY = 0;

    long lastHitTime = 0;          // Vibration debounce
    long hitIntervalMs = 150;      // Minimum interval between vibrations

    Sprite hammerSprite;
    Sprite headSprite;

    /**
     * Each modifier is made once and reused through reset; callers unregister an instance before
     * registering it again.
     */
    AlphaModifier headFadeOutModifier;
    AlphaModifier headFadeInModifier;
    RotationModifier tiltInModifier;
    RotationModifier tiltReturnModifier;
    MoveModifier liftModifier;
    MoveModifier dropModifier;


    public Hammer8Scene(MainActivity activity){
        super(activity);
        setBackground(new Background(1f, 1f, 1f));


        // Centred with a 50-unit downward nudge: on a 1080 by 1920 screen, x = 540 - 195 = 345 and
        // y = 960 - 390 + 50 = 620.
        hammerSprite = new Hammer8Sprite(this, (float) screenWidth / 2 - hammerWidth / 2, (float) screenHeight / 2 - hammerHeight / 2 + 50, hammerWidth, hammerHeight, hammerRegion, vbo);
        hammerSprite.setZIndex(10);
        attachChild(hammerSprite);
        // Pivot at 47% of the width and 90% of the height, which is 183.3, 702 in the sprite's own
        // space, so every tilt turns about that point.
        hammerSprite.setRotationCenter(hammerWidth*0.47f, hammerHeight*0.9f);


        // The rest pose is captured before any modifier runs. returnToRest and PopupSprite both
        // measure against it.
        restX =hammerSprite.getX();
        restY=hammerSprite.getY();

        // Same size as the hammer and at 0,0 inside it, so the head lies over the hammer.
        headSprite = new Hammer8HeadSprite(this, hammerWidth, hammerHeight, headRegion, vbo);
        headSprite.setZIndex(10);
        hammerSprite.attachChild(headSprite);

        // The two modifiers restart each other in an endless loop.
        headFadeOutModifier = new HeadFadeOutModifier(this);
        headFadeInModifier = new HeadFadeInModifier(this);

        headFadeOutModifier.reset(0.5f, 1.0F, 0.0f);
        headSprite.registerEntityModifier(this.headFadeOutModifier);

        tiltInModifier = new HitRotationModifier(this);
        tiltReturnModifier = new IdleRotationModifier(this);

        liftModifier =new HitMoveModifier(this);

        dropModifier = new IdleMoveModifier(this);


        // ===========================  mode dividers and labels  ================

        divider1.setRotationCenter(0,0);
        divider2.setRotationCenter(0,0);

        // On a 1080-wide screen the two dividers land at x 360 and 720, splitting the width into
        // three touch bands.
        divider1.setPosition(screenWidth*1/3, 0);
        divider2.setPosition(screenWidth*2/3, 0);
        divider3.setPosition(screenWidth*2/3, 5000);
        divider4.setPosition(screenWidth*2/3, 5000);
        divider5.setPosition(screenWidth*2/3, 5000);

        divider1.setRotation(90);
        divider2.setRotation(90);

        // Each label sits near the middle of its band: on a 1080-wide screen x is 115, 500 and
        // 885.
        power1Label.setPosition(screenWidth*1/8-20, 4);
        power2Label.setPosition(screenWidth*4/8-40, 4);
        power3Label.setPosition(screenWidth*7/8-60, 4);

        power4Label.setPosition(screenWidth*7/8, 4000);
        power5Label.setPosition(screenWidth*7/8, 4000);
        power6Label.setPosition(screenWidth*7/8, 4000);


        power1Label.setText("Mode 1");
        power2Label.setText("Mode 2");
        power3Label.setText("Mode 3");

        sortChildren();
        // Touch the screen to set mode and hit the screen to swing the hammer
        setOnSceneTouchListener(new ModeTouchListener(this));

        registerUpdateHandler(new Hammer8UpdateHandler(this));

    }


    /**  Swings the hammer, at most once per triggerIntervalMs */
    @Override
    public final void onShakeHit(){
        // More than 150 ms must pass. After a swing at 1000, a try at 1120 or 1150 is ignored and
        // one at 1151 swings.
        long nowAttempt = System.currentTimeMillis();
        if (nowAttempt - lastTriggerTime > triggerIntervalMs) {
            lastTriggerTime = nowAttempt;
            // returnAfterSwing lets the finishing hit modifier start the automatic return on its own.
            this.returnAfterSwing = true;
            this.swingHammer();
            // Cleared only when a swing starts; a rejected try leaves the flag as it was.
            activity.shakeDetected = false;
        }
    }

    @Override
    public final void returnToRest(){
        // Both move modifiers come off first, so only the new drop moves the sprite, from wherever
        // it is now to the rest pose in 0.25 s.
        hammerSprite.unregisterEntityModifier(this.liftModifier);
        hammerSprite.unregisterEntityModifier(this.dropModifier);

        this.dropModifier.reset(0.25F, hammerSprite.getX(), this.restX, hammerSprite.getY(), this.restY);
        hammerSprite.registerEntityModifier(this.dropModifier);

        hammerSprite.unregisterEntityModifier(this.tiltReturnModifier);
        hammerSprite.unregisterEntityModifier(this.tiltInModifier);

        this.tiltReturnModifier.reset(0.25F, hammerSprite.getRotation(), 0.0F);
        hammerSprite.registerEntityModifier(this.tiltReturnModifier);
    }


    @Override
    public final void loadTextures() {
        try {

            // An IOException here skips the remaining textures, the regions and the pool, leaving
            // them null, while the sounds below still load.
            handleTexture = new BitmapTexture(activity.getTextureManager(), new BodyImageOpener(this));
            popupTexture = new BitmapTexture(activity.getTextureManager(), new FireImageOpener(this));
            headTexture = new BitmapTexture(activity.getTextureManager(), new BodyTwoImageOpener(this));

            this.handleTexture.load();
            this.popupTexture.load();
            this.headTexture.load();

            this.hammerRegion = TextureRegionFactory.extractFromTexture(this.handleTexture);
            this.popupRegion = TextureRegionFactory.extractFromTexture(this.popupTexture);
            this.headRegion = TextureRegionFactory.extractFromTexture(this.headTexture);

            this.popupPool = new PopupPool(this, this.popupRegion);

        }
        catch (IOException e) {
            Debug.e(e);
        }

        try {
            hitSoundMode1 = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "hammer_8/1.ogg");
            // hitSoundMode3 is loaded from 2.ogg and hitSoundMode2 from 3.ogg.
            hitSoundMode3 = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "hammer_8/2.ogg");
            hitSoundMode2 = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "hammer_8/3.ogg");

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            Debug.e(e);
        }
        super.loadTextures();
    }

    @Override
    public final void unloadResources() {
        // One try block covers everything, so the first failure, such as a null texture after a
        // failed load, skips the rest; super still runs.
        try {
            handleTexture.unload();
            handleTexture = null;
            hammerRegion = null;
            popupTexture.unload();
            popupTexture = null;
            popupRegion=null;
            headTexture.unload();
            headTexture = null;
            headRegion = null;
            hitSoundMode1.release();
            hitSoundMode1 = null;
            hitSoundMode3.release();
            hitSoundMode3 = null;
            hitSoundMode2.release();
            hitSoundMode2 = null;
            this.popupPool = null;
        } catch (Exception e) {
            Debug.e(e);
        }
        super.unloadResources();
    }

    public final void swingHammer() {
        // Levels 1 and 2 each have their own motion; any other value, including 0 or 3, takes the
        // +7-degree tilt.
        int currentPower = activity.shakeLevel;
        if (currentPower == 1) {
            // Mode 1: quick tilt to -7 degrees
            hammerSprite.unregisterEntityModifier(this.tiltInModifier);
            hammerSprite.unregisterEntityModifier(this.tiltReturnModifier);
            // Goes from the current angle to -7 in 0.04 s, so a swing during a return starts where
            // the hammer is.
            this.tiltInModifier.reset(0.04F, hammerSprite.getRotation(), -7.0F);
            hammerSprite.registerEntityModifier(this.tiltInModifier);
        }
        else if (currentPower == 2) {
            // Mode 2: lift the hammer straight up
            hammerSprite.unregisterEntityModifier(this.liftModifier);
            hammerSprite.unregisterEntityModifier(this.dropModifier);
            // With shakeLevel 2 the time is 0.035 + 4 × 0.025 = 0.135 s. X stays at restX while Y
            // goes from its current value to -122.
            this.liftModifier.reset(0.035F + (6 - activity.shakeLevel) * 0.025F, this.restX, this.restX, hammerSprite.getY(), -122.0F);
            hammerSprite.registerEntityModifier(this.liftModifier);
        }
        else {
            // Other modes: tilt to 7 degrees
            hammerSprite.unregisterEntityModifier(this.tiltInModifier);
            hammerSprite.unregisterEntityModifier(this.tiltReturnModifier);
            this.tiltInModifier.reset(0.06F, hammerSprite.getRotation(), 7.0F);
            hammerSprite.registerEntityModifier(this.tiltInModifier);
        }
    }

    static PopupSprite obtainPopup(Hammer8Scene scene){
        return scene.popupPool.obtainPoolItem();
    }

    static void recyclePopup(Hammer8Scene scene, PopupSprite popup){
            // Hidden and excluded from updates before going back to the pool, so a recycled popup
            // is neither drawn nor animated.
            popup.setVisible(false);
            popup.setIgnoreUpdate(true);
            scene.popupPool.recyclePoolItem(popup);
    }
}
