/*
 * Runs the second hammer scene: a 200x772 hammer sprite pivoting near its lower end, swung by
 * touch or by a detected shake and rotated back to 0 degrees. swingHammer and returnToRest share
 * one swing and one return modifier, unregistering them before each reset. Hammer2SwingModifier
 * reads this scene's sounds, vibration timing and sprite pool when a swing lands, and
 * Hammer2UpdateHandler reads its shake timing and last offsets every frame.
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

public final class Hammer2Scene extends HammerScene {
	public BitmapTexture hammerTexture;


	private HammerSpritePool spritePool;

	public TextureRegion hammerRegion;

	Sprite hammerSprite;
	
	/**
	 * Hammer size in pixels, also used to center the sprite and to place its rotation pivot.
	 */
	float hammerWidth = 200;
	float hammerHeight = 772;

	long lastHitTime = 0L;
	long hitCooldownMs = 150L;

	/**
	 * Hammer2UpdateHandler spaces shake steps more than 10 ms apart and keeps the last camera
	 * offset in lastShakeX and lastShakeY.
	 */
	long lastShakeStepTime = 0L;
	long shakeStepIntervalMs = 10L;

	int lastShakeX = 0;
	int lastShakeY = 0;
	/**
	 * Read and stamped by Hammer2SwingModifier: a new vibration needs more than 150 ms since
	 * lastVibrationTime.
	 */
	long lastVibrationTime = 0L;
	long vibrationIntervalMs = 150L;


	/**
	 * One sound per power 1 to 6; any may stay null when loading fails, and the swing modifier
	 * checks each before playing.
	 */
	Sound hammerSound1;
	Sound hammerSound2;
	Sound hammerSound3;
	Sound hammerSound4;
	Sound hammerSound5;
	Sound hammerSound6;
	RotationModifier swingModifier;
	RotationModifier returnModifier;

	// ===========================================================
	// Constructors
	// ===========================================================

	public Hammer2Scene(MainActivity activity) {
		super(activity);
		this.activity = activity;
		setBackground(new Background(1.0F, 1.0F, 1.0F));

		// hammerRegion was set by loadTextures, which the base constructor runs. Horizontal
		// center 110 px right of mid, e.g. width 480 gives 240 - 100 + 110 = 250.
		hammerSprite = new Hammer2Sprite(this,
				screenWidth / 2.0F - hammerWidth / 2 + 110,
				screenHeight / 2.0F - hammerHeight / 2,
				hammerWidth, hammerHeight, hammerRegion, this.vbo);

		// sortChildren below applies this z-index, so the hammer draws above children with a lower
		// one.
		hammerSprite.setZIndex(10);
		this.attachChild(hammerSprite);
		// Pivot at 47% across and 90% down, (94, 694.8) for this hammer, so it swings about a
		// point near its lower end.
		hammerSprite.setRotationCenter(hammerWidth * 0.47f, hammerHeight * 0.90f);
		
		// Created once and reused for every swing and return.
		swingModifier = new Hammer2SwingModifier(this);
		returnModifier = new Hammer2ReturnModifier(this);
		sortChildren();

		setOnSceneTouchListener(new Hammer2TouchListener(this));
		registerUpdateHandler(new Hammer2UpdateHandler(this));
	}


	static PooledSprite obtainSprite(Hammer2Scene scene) {
		return scene.spritePool.obtainPoolItem();
	}

	/**
	 * Hidden and excluded from updates before going back to the pool, so an idle sprite neither
	 * draws nor moves until obtained again.
	 */
	static void recycleSprite(Hammer2Scene scene, PooledSprite sprite) {
		sprite.setVisible(false);
		sprite.setIgnoreUpdate(true);
		scene.spritePool.recyclePoolItem(sprite);
	}

	@Override
	public final void loadTextures() {
		// If a call here throws, the error is only logged and the fields assigned after it stay
		// unset.
		try {
			this.hammerTexture = new BitmapTexture(activity.activity.getTextureManager(), new AdShowListener(this, 2));
			this.hammerTexture.load();
			this.hammerRegion = TextureRegionFactory.extractFromTexture(this.hammerTexture);
			this.spritePool = new HammerSpritePool(this, activity.squareAltRegion);
		} catch (final IOException e) {
			Debug.e(e);
		}

		// Sounds load in order in one try, so a failure leaves that sound and every later one
		// null; IOException is printed, anything else logged.
		try {
			this.hammerSound1 = SoundFactory.createSoundFromAsset(
					activity.activity.getSoundManager(), activity.activity.getApplicationContext(), 
					"hammer_2/hammer1.ogg");
			this.hammerSound2 = SoundFactory.createSoundFromAsset(
					activity.activity.getSoundManager(), activity.activity.getApplicationContext(), 
					"hammer_2/hammer2.ogg");
			this.hammerSound3 = SoundFactory.createSoundFromAsset(
					activity.activity.getSoundManager(), activity.activity.getApplicationContext(), 
					"hammer_2/hammer3.ogg");
			this.hammerSound4 = SoundFactory.createSoundFromAsset(
					activity.activity.getSoundManager(), activity.activity.getApplicationContext(), 
					"hammer_2/hammer4.ogg");
			this.hammerSound5 = SoundFactory.createSoundFromAsset(
					activity.activity.getSoundManager(), activity.activity.getApplicationContext(), 
					"hammer_2/hammer5.ogg");
			this.hammerSound6 = SoundFactory.createSoundFromAsset(
					activity.activity.getSoundManager(), activity.activity.getApplicationContext(), 
					"hammer_2/hammer6.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			Debug.e(e);
		}
		// The base loadTextures runs after this scene's own resources.
		super.loadTextures();
	}

	// ===========================================================
	// Override methods
	// ===========================================================

	@Override
	public final void onShakeHit() {
		// Shake hits within hitCooldownMs of the last accepted one are dropped: with the last at
		// 1000 ms, one at 1140 is ignored (140 <= 150) and one at 1151 is taken.
		long now = System.currentTimeMillis();
		if (now - this.lastHitTime <= this.hitCooldownMs)
			return;
		this.lastHitTime = now;
		MainActivity.logDebug(Integer.toString(activity.shakeLevel));

		// Set before swinging so Hammer2SwingModifier starts the return itself once the swing
		// lands.
		this.returnAfterSwing = true;
		swingHammer();

		// Cleared only after a hit is accepted; a hit dropped by the cooldown leaves shakeDetected
		// set.
		activity.shakeDetected = false;
	}

	@Override
	public final void returnToRest() {
		// Removing the swing first means a swing cut short by release never reaches its finish
		// handler, so no sound, vibration or shake fires for it.
		this.hammerSprite.unregisterEntityModifier(this.swingModifier);

		this.hammerSprite.unregisterEntityModifier(this.returnModifier);
		// The return runs over 0.15 s from the current angle, so a half-finished swing eases back
		// from where it stopped.
		this.returnModifier.reset(0.150F, this.hammerSprite.getRotation(), 0.0F);
		this.hammerSprite.registerEntityModifier(this.returnModifier);
	}

	@Override
	public final void unloadResources() {
		// One try covers every release: if a call throws, the rest are skipped and the error
		// logged, and the base unloadResources still runs.
		try {
			this.hammerTexture.unload();
			this.hammerTexture = null;
			this.hammerRegion = null;
			this.hammerSound1.release();
			this.hammerSound1 = null;
			this.hammerSound2.release();
			this.hammerSound2 = null;
			this.hammerSound3.release();
			this.hammerSound3 = null;
			this.hammerSound4.release();
			this.hammerSound4 = null;
			this.hammerSound5.release();
			this.hammerSound5 = null;
			this.hammerSound6.release();
			this.hammerSound6 = null;
			this.spritePool = null;
		} catch (final Exception e) {
			Debug.e(e);
		}

		super.unloadResources();
	}

	public final void swingHammer() {
		// Both are removed before reset so the reused swing is never registered twice and no
		// return runs against the swing.
		this.hammerSprite.unregisterEntityModifier(this.swingModifier);
		this.hammerSprite.unregisterEntityModifier(this.returnModifier);
		// Higher speed levels give a shorter swing
		this.swingModifier.reset((6 - this.activity.shakeLevel) * 0.02F + 0.04F, this.hammerSprite.getRotation(), -25.0F);
		// E.g. power 1 gives 5 * 0.02 + 0.04 = 0.14 s and power 6 gives 0.04 s; the swing always
		// ends at -25 degrees from wherever the hammer was.
		this.hammerSprite.registerEntityModifier(this.swingModifier);
	}
}
