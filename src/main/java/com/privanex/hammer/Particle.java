package com.privanex.hammer;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Debris particle with hand-applied gravity; pooled and reused through launch and reset.
 */
public final class Particle extends Sprite {
	final Hammer1Scene system;
	float scale = 0.4f;
	float velocityX = 0;
	float velocityY = 0;
	float gravity = 300;
	PhysicsHandler physics;
	AlphaModifier fadeModifier;

	public Particle(Hammer1Scene system, VertexBufferObjectManager vbo) {
		super(0, 0, 15, 15, system.activity.textureAltRegion, vbo);

		this.system = system;

		this.setZIndex(0);
		this.setCullingEnabled(true);
		// Scaling is anchored at the right edge, at mid-height.
		this.setScaleCenter(this.getWidth(), this.getHeight() / 2);
		this.setRotationCenter(this.getWidth() / 2, this.getHeight() / 2);

		physics = new PhysicsHandler(this);
		this.registerUpdateHandler(physics);

		MainActivity activity = system.activity;

		this.setColor(activity.red);
		fadeModifier = new FadeModifier(this, activity.easeCubicOut, system);

	}

	public final void launch() {
		this.setPosition(-20, 140);


		// Fade length is 0.5 to 1.49 s.
		scale = system.activity.random.nextInt(100) / 100f + 0.5f;
		this.unregisterEntityModifier(fadeModifier);
		fadeModifier.reset(scale, 1.0f, 0.0f);
		this.registerEntityModifier(fadeModifier);

		// Horizontal speed is 300 to 899, always rightward; vertical speed is -300 to 599.
		velocityX = gravity + system.activity.random.nextInt((int) (gravity * 2));
		velocityY = -gravity + system.activity.random.nextInt((int) (gravity * 3.0f));

		final MainActivity activity = system.activity;

		this.setScale(activity.random.nextInt(80) / 100f + 0.2f);
		this.setRotation(activity.random.nextInt(360));

		physics.setVelocity(velocityX, velocityY);
	}

	@Override
	protected final void onManagedUpdate(float dt) {

		// Adds 25 per frame, not per second, so the fall speed depends on frame rate.
		this.velocityY = velocityY + 25.0f;

		physics.setVelocity(velocityX, velocityY);

		// Velocity must be set before super so the physics handler uses it this frame.
		super.onManagedUpdate(dt);
	}

	@Override
	public final void reset() {
		this.setIgnoreUpdate(false);
		this.setVisible(true);
	}
}
