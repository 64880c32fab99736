/*
 * A small red square sprite used as a particle. It is built once with a physics handler and a fade
 * modifier, then re-fired by launch with a random lifetime, velocity, scale and rotation. Each
 * frame adds downward speed before the physics handler moves it.
 */
package com.privanex.hammer;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class Particle extends Sprite {
	final Hammer1Scene scene;
	float fadeDuration = 0.4f;
	float velocityX = 0;
	float velocityY = 0;
	float speed = 300;
	PhysicsHandler physics;
	AlphaModifier fadeModifier;

	public Particle(Hammer1Scene scene, VertexBufferObjectManager vbo) {
		super(0, 0, 15, 15, scene.activity.squareAltRegion, vbo);

		this.scene = scene;

		this.setZIndex(0);
		this.setCullingEnabled(true);
		// Scaling is anchored at the right edge and vertical middle, so a shrunken particle keeps
		// its right side in place.
		this.setScaleCenter(this.getWidth(), this.getHeight() / 2);
		this.setRotationCenter(this.getWidth() / 2, this.getHeight() / 2);

		physics = new PhysicsHandler(this);
		this.registerUpdateHandler(physics);

		MainActivity activity = scene.activity;

		this.setColor(activity.red);
		fadeModifier = new ParticleFadeModifier(this, activity.easeCubicOut, scene);

	}

	public final void launch() {
		this.setPosition(-20, 140);


		// Fade time falls between 0.5 and 1.49 seconds. For example, nextInt returning 37 gives
		// 0.87 s.
		fadeDuration = scene.activity.random.nextInt(100) / 100f + 0.5f;
		// The modifier is unregistered before reset, so a relaunched particle never has the same
		// instance registered twice.
		this.unregisterEntityModifier(fadeModifier);
		fadeModifier.reset(fadeDuration, 1.0f, 0.0f);
		this.registerEntityModifier(fadeModifier);

		// With speed 300, horizontal velocity ranges from 300 to 899 and vertical velocity from
		// -300 to 599.
		velocityX = speed + scene.activity.random.nextInt((int) (speed * 2));
		velocityY = -speed + scene.activity.random.nextInt((int) (speed * 3.0f));

		final MainActivity activity = scene.activity;

		this.setScale(activity.random.nextInt(80) / 100f + 0.2f);
		this.setRotation(activity.random.nextInt(360));

		physics.setVelocity(velocityX, velocityY);
	}

	@Override
	protected final void onManagedUpdate(float dt) {

		// Adds 25 to the vertical velocity on each update, whatever dt is.
		this.velocityY = velocityY + 25.0f;

		physics.setVelocity(velocityX, velocityY);

		super.onManagedUpdate(dt);
	}

	@Override
	public final void reset() {
		this.setIgnoreUpdate(false);
		this.setVisible(true);
	}
}
