/*
 * A hammer scene on a white background with a sprite whose rotation is driven by two reused
 * modifiers: a swing towards -19 degrees whose duration follows the activity's shake level, and a
 * 0.15 s return to 0. The constructor attaches Hammer1TouchListener and Hammer1UpdateHandler;
 * swingHammer, onShakeHit and returnToRest swap the modifiers on the sprite. loadTextures creates
 * the hammer texture, the particle pool and six sounds, and unloadResources releases them.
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

public final class Hammer1Scene extends HammerScene
{
   private ParticlePool particlePool;
   public TextureRegion hammerRegion;
   BitmapTexture hammerTexture;
   Sound sound1;
   Sound sound2;
   Sound sound3;
   Sound sound4;
   Sound sound5;
   Sound sound6;
   /**
    * The start position and the rotation centre are both derived from this size.
    */
   float hammerWidth = 290F;
   float hammerHeight = 696F;
   long lastHitTime = 0L;
   long hitIntervalMillis = 150L;
   long lastShakeStepTime = 0L;
   long shakeStepIntervalMillis = 10L;
   int lastShakeX = 0;
   int shakeStepsLeft = 0;
   long lastVibrationTime = 0L;
   long vibrationIntervalMillis = 150L;
   int lastShakeY = 0;
   
   public Hammer1Scene(final MainActivity activity) {
       super(activity.appContext);
       this.activity = activity;
       setBackground(new Background(1.0F, 1.0F, 1.0F));
       // Centred, then shifted 80 to the right: on a 480-wide screen, x is 240 - 145 + 80 = 175.
       float hammerX = (screenWidth / 2.0F) - (hammerWidth / 2.0F) + 80.0F;
       float hammerY = (screenHeight / 2.0F) - (hammerHeight / 2.0F);
       hammerSprite = new Hammer1Sprite(this, hammerX, hammerY, hammerWidth, hammerHeight, hammerRegion, vbo);
       hammerSprite.setZIndex(10);
       attachChild(hammerSprite);
       // The pivot lies 47% across and 90% down, (136.3, 626.4) for a 290 by 696 hammer, so the
       // hammer turns about a point near its bottom.
       hammerSprite.setRotationCenter(hammerWidth * 0.47F, hammerHeight * 0.9F);
       swingModifier = new Hammer1SwingModifier(this);
       returnModifier = new Hammer1ReturnModifier(this);
       // Sorting applies the hammer's z index 10 among the scene's children.
       sortChildren();
       setOnSceneTouchListener(new Hammer1TouchListener(this));
       registerUpdateHandler(new Hammer1UpdateHandler(this));
   }
   Sprite hammerSprite;
   RotationModifier swingModifier;
   RotationModifier returnModifier;

   /**
    * Needs the pool that loadTextures creates; the field is null before that and after
    * unloadResources.
    */
   static Particle obtainParticle(final Hammer1Scene scene) {
       return scene.particlePool.obtainPoolItem();
   }

   static void recycleParticle(final Hammer1Scene scene, final Particle particle) {
       // A recycled particle is hidden and frozen before it returns to the pool, so a pooled
       // particle neither draws nor updates.
       particle.setVisible(false);
       particle.setIgnoreUpdate(true);
       scene.particlePool.recyclePoolItem(particle);
   }

   @Override
   public final void loadTextures()
   {
       try
       {
           // The texture reads its bitmap through ActivityCallback; the extracted region covers
           // the whole texture.
           hammerTexture = new BitmapTexture(activity.activity.getTextureManager(), new ActivityCallback(this));
           hammerTexture.load();
           hammerRegion = TextureRegionFactory.extractFromTexture(hammerTexture);
           // The pool is created only if the texture loaded, since an IOException skips this line.
           particlePool = new ParticlePool(this, activity.squareAltRegion);
       }
       catch (final IOException e) {
           Debug.e(e);
       }

       // Sounds load in their own try, so a texture failure does not stop them; a failure partway
       // leaves the later sounds null.
       try {
           sound1 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(),
                   activity.activity.getApplicationContext(), "hammer_1/hammer1.ogg");
           sound2 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(),
                   activity.activity.getApplicationContext(), "hammer_1/hammer2.ogg");
           sound3 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(),
                   activity.activity.getApplicationContext(), "hammer_1/hammer3.ogg");
           sound4 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(),
                   activity.activity.getApplicationContext(), "hammer_1/hammer4.ogg");
           sound5 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(),
                   activity.activity.getApplicationContext(), "hammer_1/hammer5.ogg");
           sound6 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(),
                   activity.activity.getApplicationContext(), "hammer_1/hammer6.ogg");

       } catch (IOException e) {
           e.printStackTrace();
       } catch (Exception e) {
           Debug.e(e);
       }

       // super runs last, after this scene's own resources exist.
       super.loadTextures();
   }

   @Override
   public final void onShakeHit()
   {
       final long currentTime = System.currentTimeMillis();
       // Swings closer together than hitIntervalMillis (150 ms) are dropped; an accepted swing
       // also clears activity.shakeDetected.
       if (currentTime - lastHitTime > hitIntervalMillis) {
           lastHitTime = currentTime;
           MainActivity.logDebug(Integer.toString(activity.shakeLevel));
           returnAfterSwing = true;
           swingHammer();
           activity.shakeDetected = false;
       }
   }

   @Override
   public final void returnToRest()
   {
       // Both modifiers are removed first so that they never drive the rotation at the same time;
       // reset then reuses the same instance.
       hammerSprite.unregisterEntityModifier(swingModifier);
       hammerSprite.unregisterEntityModifier(returnModifier);
       // Starts from the current angle, wherever the swing got to, so an interrupted swing also
       // returns to 0 over 0.15 s.
       returnModifier.reset(0.15F, hammerSprite.getRotation(), 0.0F);
       hammerSprite.registerEntityModifier(returnModifier);
   }

   @Override
   public final void unloadResources()
   {
       try {
           // Everything runs in one try: if any step throws, for example on a sound that is null,
           // the fields after it keep their values, and super still runs.
           hammerTexture.unload();
           hammerTexture = null;
           hammerRegion = null;
           sound1.release();
           sound1 = null;
           sound2.release();
           sound2 = null;
           sound3.release();
           sound3 = null;
           sound4.release();
           sound4 = null;
           sound5.release();
           sound5 = null;
           sound6.release();
           sound6 = null;
           particlePool = null;
       }
       catch (final Exception e) {
           Debug.e(e);
       }
       super.unloadResources();
   }

   public final void swingHammer()
   {
       hammerSprite.unregisterEntityModifier(swingModifier);
       hammerSprite.unregisterEntityModifier(returnModifier);
       // Duration shrinks as shakeLevel rises: level 5 gives 0.04 + 1 × 0.02 = 0.06 s, level 1
       // gives 0.14 s, level 0 gives 0.16 s.
       swingModifier.reset(0.04F + (6 - activity.shakeLevel) * 0.02F, hammerSprite.getRotation(), -19.0F);
       hammerSprite.registerEntityModifier(swingModifier);
   }
}
