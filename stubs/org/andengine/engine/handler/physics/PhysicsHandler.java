// Stand-in for AndEngine's PhysicsHandler: moves its entity by its velocity (pixels per second).
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/**
 * A shape that is not an Entity throws ClassCastException here, unlike AndEngine's handler.
 */
public class PhysicsHandler implements IUpdateHandler {
	private final Entity mEntity;
	private float mVelocityX;
	private float mVelocityY;

	public PhysicsHandler(IEntity entity) {
		this.mEntity = (Entity) entity;
	}

	public void setVelocity(float velocityX, float velocityY) {
		mVelocityX = velocityX;
		mVelocityY = velocityY;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		mEntity.setPosition(mEntity.getX() + mVelocityX * secondsElapsed, mEntity.getY() + mVelocityY * secondsElapsed);
	}

	@Override
	public void reset() {
		mVelocityX = 0;
		mVelocityY = 0;
	}
}
