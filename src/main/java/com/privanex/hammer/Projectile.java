/*
 * A small tinted sprite fired from a fixed point with random speed, direction and size. Each
 * update pulls it down and turns it to face its travel direction. Each launch restarts a fade of 2
 * to 3 seconds, and the end of the fade hands the projectile back to its scene for reuse.
 */
package com.privanex.hammer;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import util.RandomUtil;

public final class Projectile extends Sprite {
    final Hammer6Scene owner;

    PhysicsHandler physics;
    float duration = 0.4f;
    float velocityX = 0.0F;
    float velocityY = 0.0F;
    AlphaModifier fadeModifier;
    float baseSpeed = 400.0f;

    public Projectile(Hammer6Scene owner, VertexBufferObjectManager pSpriteVertexBufferObject) {
        super(0, 0, 7.0F, 21.0F, owner.activity.rectangleRegion, pSpriteVertexBufferObject);
        this.owner = owner;
        setZIndex(11);
        setCullingEnabled(true);
        setScaleCenter(getWidth(), getHeight() / 2.0F);
        setRotationCenter(getWidth() / 2.0F, getHeight() / 2.0F);
        registerUpdateHandler(physics = new PhysicsHandler(this));
	
		float b = RandomUtil.randomFloat(0.6f);
		setColor(1,0.55f+b,0.3f);

        fadeModifier = new ProjectileFadeModifier(this, owner.activity.easeCubicOut, owner);
    }

    public final void launch() {
        setPosition(10f, 129f);
        duration = 2f + owner.activity.random.nextInt(100) / 100f; //2 - 3 seconds
        // Unregistering first keeps a single fade attached when the same projectile is launched
        // again from the pool.
        unregisterEntityModifier(fadeModifier);
        fadeModifier.reset(duration, 1f, 0f);
        registerEntityModifier(fadeModifier);
        // nextInt(800) gives 0 to 799, so velocityX runs from 400 to 1199 and velocityY from -600
        // to 199, mostly upward.
        velocityX = baseSpeed + owner.activity.random.nextInt((int) (baseSpeed * 2));
        velocityY = -baseSpeed * 1.5f + owner.activity.random.nextInt((int) (baseSpeed * 2));
        // Scale runs from 0.2 up to 0.99.
        float height = 0.2f + owner.activity.random.nextInt(80) / 100.0F;
        setScale(height);
        physics.setVelocity(velocityX, velocityY);
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        // The 25 is added on every update whatever pSecondsElapsed is.
        final float gravity = 25f;
        velocityY += gravity;
        physics.setVelocity(velocityX, velocityY);
        // The +90 offset turns the sprite's long vertical side to point along the velocity.
        setRotation((float) (Math.atan2(velocityY, velocityX) * 180 / Math.PI + 90));
        super.onManagedUpdate(pSecondsElapsed);
    }

    @Override
    public final void reset() {
        setIgnoreUpdate(false);
        setVisible(true);
    }

}
