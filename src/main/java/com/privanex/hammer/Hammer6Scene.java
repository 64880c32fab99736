/*
 * Builds the sixth hammer screen: a hammer sprite drawn over a target sprite, with swing and
 * return rotation modifiers that move the hammer between its current angle, -21 degrees and 0.
 * Touch and shake input reach swingHammer. When the swing modifier finishes, it plays the level's
 * sound and, from level 3, sets shakesLeft and launches pooled projectiles. loadTextures fills the
 * textures, the six sounds and the projectile pool, and unloadResources releases them.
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

public final class Hammer6Scene extends HammerScene {

	Sprite targetSprite;

	float hammerWidth = 390;
	float hammerHeight = 780;

	/**
	 * hitIntervalMillis gates onShakeHit. The swing modifier also reuses it, against the same
	 * lastHitTime, to rate-limit vibration.
	 */
	long lastHitTime = 0;
	long hitIntervalMillis = 150;
	long lastShakeStepTime = 0;
	long shakeStepIntervalMillis = 10;

	int lastShakeX = 0;
	int lastShakeY = 0;

	long lastVibrationTime = 0;
	long vibrationIntervalMillis = 150;

	BitmapTexture hammerTexture;
	public TextureRegion hammerRegion;

	BitmapTexture targetTexture;
	public TextureRegion targetRegion;

	Sprite hammerSprite;
	RotationModifier swingModifier;
	RotationModifier returnModifier;

	private ProjectilePool projectilePool;

	Sound hitSound1;
	Sound hitSound2;
	Sound hitSound3;
	Sound hitSound4;
	Sound hitSound5;
	Sound hitSound6;

	public Hammer6Scene(MainActivity activity) {
		super(activity.appContext);
		this.activity = activity;

		this.setBackground(new Background(1, 1, 1));

		// hammerRegion was set by loadTextures, which the base constructor runs.
		hammerSprite = new Hammer6Sprite(this, screenWidth / 2 - hammerWidth / 2 + 120, screenHeight / 2 - hammerHeight / 2, hammerWidth, hammerHeight, hammerRegion, vbo);
		// The x position above centres the 390 px hammer and adds 120; on a 720 px screen that is
		// 360 - 195 + 120 = 285. A z-index of 10 keeps the hammer above the target at 9.
		hammerSprite.setZIndex(10);
		this.attachChild(hammerSprite);

		// The pivot is at (183.3, 702) in local coordinates, 90% down the sprite, the same
		// proportions Hammer5Scene uses at this larger size.
		hammerSprite.setRotationCenter(hammerWidth * 0.47f, hammerHeight * 0.9f);

		targetSprite = new Hammer6TargetSprite(this, targetRegion, vbo);
		targetSprite.setZIndex(9);
		this.attachChild(targetSprite);

		swingModifier = new Hammer6SwingModifier(this);
		returnModifier = new Hammer6ReturnModifier(this);

		// Applies the z-indices of 10 and 9 set above to the drawing order.
		this.sortChildren();

		// The touch listener and update handler are wired last, after every field they reference
		// has been assigned.
		this.setOnSceneTouchListener(new Hammer6TouchListener(this));
		registerUpdateHandler(new Hammer6UpdateHandler(this));

	}

	@Override
	public final void loadTextures() {

		try {
			// A failure in either texture skips creating the pool as well, which leaves projectilePool
			// null.
			hammerTexture = new BitmapTexture(activity.activity.getTextureManager(), new AirhornBodyImageOpener(this, 2));
			targetTexture = new BitmapTexture(activity.activity.getTextureManager(), new AdLoadAndShowListener(this, 3));
			hammerTexture.load();
			targetTexture.load();
			hammerRegion = TextureRegionFactory.extractFromTexture(hammerTexture);
			targetRegion = TextureRegionFactory.extractFromTexture(targetTexture);

			// The pool is built from a region held by the activity rather than one loaded here.
			projectilePool = new ProjectilePool(this, activity.squareAltRegion);

		}
		catch (IOException e) {
			Debug.e(e);
		}

		// Each sound may stay null on failure; the catch-all logs anything besides
		// IOException.
		try {
			hitSound1 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_6/hammer1.ogg");
			hitSound2 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_6/hammer2.ogg");
			hitSound3 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_6/hammer3.ogg");
			hitSound4 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_6/hammer4.ogg");
			hitSound5 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_6/hammer5.ogg");
			hitSound6 = SoundFactory.createSoundFromAsset(activity.activity.getSoundManager(), activity.activity.getApplicationContext(), "hammer_6/hammer6.ogg");

		}
		catch (final IOException e) {
			e.printStackTrace();
		}
		catch (final Exception ex) {
			Debug.e(ex);
		}

		// The base implementation runs after this scene's textures and sounds have been attempted,
		// whether or not they loaded.
		super.loadTextures();
	}

	@Override
	public final void onShakeHit() {
		long currentTime = System.currentTimeMillis();

		// A hit is accepted only when more than 150 ms have passed. Vibrations in the swing
		// modifier also move lastHitTime, which delays the next accepted hit.
		if (currentTime - lastHitTime > hitIntervalMillis) {
			lastHitTime = currentTime;

			
			MainActivity.logDebug(Integer.toString(activity.shakeLevel));			
			// Makes the swing modifier start the return at once; without it, the hammer stays at
			// its swung angle until returnToRest.
			this.returnAfterSwing = true;
			swingHammer();
			activity.shakeDetected = false;
		}

	}

	@Override
	public final void returnToRest() {
		// Clearing both modifiers before registering the return keeps a single rotation active,
		// and the 0.15 s return starts from whatever angle the hammer has reached.
		hammerSprite.unregisterEntityModifier(swingModifier);
		hammerSprite.unregisterEntityModifier(returnModifier);
		returnModifier.reset(0.15f, hammerSprite.getRotation(), 0.0f);
		hammerSprite.registerEntityModifier(returnModifier);
	}

	@Override
	public final void unloadResources() {
		// Any exception ends the remaining steps and is logged; super.unloadResources still runs.
		try {
			hammerTexture.unload();
			hammerTexture = null;
			hammerRegion = null;
			targetTexture.unload();
			targetTexture = null;
			targetRegion = null;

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

			projectilePool = null;

		}
		catch (Exception e) {
			Debug.e(e);
		}

		super.unloadResources();
	}

	public final void swingHammer() {
		hammerSprite.unregisterEntityModifier(swingModifier);
		hammerSprite.unregisterEntityModifier(returnModifier);
		// The duration falls with the level, from 0.1 s at level 1 to 0.025 s at level 6, toward
		// -21 degrees from the current angle.
		swingModifier.reset((6 - this.activity.shakeLevel) * 0.015f + 0.025f, hammerSprite.getRotation(), -21);
		hammerSprite.registerEntityModifier(swingModifier);
	}

	static void recycleProjectile(Hammer6Scene scene, Projectile projectile) {
		// A recycled projectile is hidden and excluded from updates, so it neither draws nor
		// updates until it is obtained and launched again.
		projectile.setVisible(false);
		projectile.setIgnoreUpdate(true);
		scene.projectilePool.recyclePoolItem(projectile);
	}

	/**
	 * Called by the swing modifier once it has started the automatic return.
	 */
	static void clearReturnAfterSwing(Hammer6Scene scene) {
		scene.returnAfterSwing = false;
	}

	static Projectile obtainProjectile(Hammer6Scene scene) {
		// Requires projectilePool, which stays null if texture loading failed and is cleared by
		// unloadResources.
		return scene.projectilePool.obtainPoolItem();
	}
}
