package com.privanex.hammer;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Particle of Hammer2Scene, thrown from the left edge on a hit. It falls while it fades, and the
 * fade's end gives it back to the scene's pool.
 */
public final class PooledSprite extends Sprite {
	final Hammer2Scene scene;
	float velocityX = 0;
	float velocityY = 0;
	float maxSpeed = 300;
	PhysicsHandler physics;
	AlphaModifier fadeModifier;

	public PooledSprite(Hammer2Scene scene, VertexBufferObjectManager vbo) {
		// Starts as a 15 by 15 square at the origin; launch sets the real position.
		super(0, 0, 15, 15, scene.activity.squareAltRegion, vbo);
		this.scene = scene;
		this.setZIndex(0);
		this.setCullingEnabled(true);
		// The pivot is the centre, so the random rotation in launch turns the square in place.
		this.setRotationCenter(this.getWidth() / 2, this.getHeight() / 2);
		physics = new PhysicsHandler(this);
		this.registerUpdateHandler(physics);
		this.setColor(scene.activity.grayDark);
		fadeModifier = new PooledSpriteFadeModifier(this, scene.activity.easeCubicOut, scene);
	}

	public final void launch() {
		this.setPosition(-20, 140);
		MainActivity activity = scene.activity;
		// The fade lasts 0.5 to 1.49 s.
		float fadeTime = activity.random.nextInt(100) / 100f + 0.5f;
		// Unregistering before the reset means a sprite relaunched mid-fade still has only one
		// fade registered.
		this.unregisterEntityModifier(fadeModifier);
		fadeModifier.reset(fadeTime, 1.0f, 0.0f);
		this.registerEntityModifier(fadeModifier);
		// Rightward at 300 to 899 px/s, upward or downward at -300 to 599 px/s.
		velocityX = maxSpeed + activity.random.nextInt((int) (maxSpeed * 2));
		velocityY = -maxSpeed + activity.random.nextInt((int) (maxSpeed * 3));
		// Scale 0.2 to 0.99.
		this.setScale(activity.random.nextInt(80) / 100f + 0.2f);
		this.setRotation(activity.random.nextInt(360));
		physics.setVelocity(velocityX, velocityY);
	}

	@Override
	protected final void onManagedUpdate(float secondsElapsed) {
		// The pull is added per frame; the velocity is set before super so this frame uses it.
		velocityY += 20.0f;
		physics.setVelocity(velocityX, velocityY);
		super.onManagedUpdate(secondsElapsed);
	}

	@Override
	public final void reset() {
		// Only restores updates and visibility; launch sets position, velocity and the fade.
		this.setIgnoreUpdate(false);
		this.setVisible(true);
	}
}
