package com.privanex.hammer;

import util.RandomUtil;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite thrown across the scene.
 * Knows own ALPHA modifier, physics handler and how to respawn
 */
public final class FallingSprite extends Sprite {
	
	public FallingSprite(Hammer5Scene hammerScene, VertexBufferObjectManager vbom){
		super(0f, 0f, 62f, 62f, hammerScene.starRegion, vbom);
		scene = hammerScene;
		setZIndex(11);
		setCullingEnabled(true);
		// Scaling pivots on the right edge at mid-height, while rotation pivots on the centre.
		setScaleCenter(getWidth(), getHeight()/2f);
		setRotationCenter(getWidth()/2f, getHeight()/2f);
		// Walk in parabola
		physicsHandler = new PhysicsHandler(this);
		registerUpdateHandler(physicsHandler);
		setColor(hammerScene.activity.red);
		
		fadeModifier = new FallingSpriteFadeModifier(this, hammerScene.activity.easeCubicOut, hammerScene);
	}
	
	final Hammer5Scene scene;
	// Each falling sprite has own holder for fade out modifier
	PhysicsHandler physicsHandler;
	AlphaModifier fadeModifier;
	float targetAlpha = .4f;
	float velocityX = 0f;
	float velocityY = 0f;
	float speed = 200f;
	float spinSpeed = 360f;

	/** Start sprite body randomly */
	public final void respawn(){
		setPosition(-50f, 240f);

		// The result falls between 2.2 and 3.19 and is passed to reset() as the fade duration.
		targetAlpha = scene.activity.random.nextInt(100) / 100f + 2.2f;

		// Duration, initial alpha, end alpha
		unregisterEntityModifier(fadeModifier);
		fadeModifier.reset(targetAlpha, 1f, 0f);
		registerEntityModifier(fadeModifier);
		
		// velocityX is between speed and 3*speed, i.e. 200..599 with the default.
		velocityX = speed + scene.activity.random.nextInt((int)(2f * speed));
		// With speed 200, velocityY is between -200 and 299.
		velocityY = -speed + scene.activity.random.nextInt((int)(speed * 2.5f));
		// Random scale and rotation
		setScale(scene.activity.random.nextInt(80) / 100f + .2f);
		setRotation(scene.activity.random.nextInt(360));
		// Throw sprite
		physicsHandler.setVelocity(velocityX, velocityY);
		
		// The spin speed is spread around zero, from -720 to +720 degrees per second, assuming
		// randomFloat returns 0..1440.
		spinSpeed = -720f + RandomUtil.randomFloat(1440);
	}
	
	protected final void onManagedUpdate(float pSecondsElapsed) {
		// Gravity adds 5 per frame, so the fall depends on frame rate rather than elapsed time.
		velocityY += 5f;
		physicsHandler.setVelocity(velocityX, velocityY);
		setRotation(getRotation() + spinSpeed * pSecondsElapsed);
		super.onManagedUpdate(pSecondsElapsed);
	}

	/* in the pool */
	public final void reset(){
		setIgnoreUpdate(false);
		setVisible(true);
	}
}
