/*
 * A small pooled particle sprite that starts at a fixed point left of the screen with random
 * speed, scale and rotation. It then falls under a constant per-frame gravity while an alpha fade
 * runs. When the fade finishes, the fade modifier hands the sprite back to the scene for
 * recycling. launch() sets up the fade and velocity for a new flight, and reset() undoes the
 * hiding done by the pool.
 */
package com.privanex.hammer;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class GravitySprite extends Sprite
{
	final Hammer4Scene scene;
	
	  float fadeDuration = 0.4f;
	  float velocityX = 0.0F;
	  float velocityY = 0.0F;
	  float maxSpeed = 300.0F;
	  PhysicsHandler physics;
	  AlphaModifier fadeModifier;
	  
	  public GravitySprite(Hammer4Scene parent, VertexBufferObjectManager vbo)
	  {
	    super(0.0F, 0.0F, 22.0F, 22.0F, parent.activity.squareAltRegion, vbo);
	    scene = parent;
	    setZIndex(0);
	    setCullingEnabled(true);
	    // Scaling happens around the right edge's midpoint, so a scaled sprite shrinks toward its
	    // right side.
	    setScaleCenter(getWidth(), getHeight() / 2.0F);
	    setRotationCenter(getWidth() / 2.0F, getHeight() / 2.0F);
	    
	    physics = new PhysicsHandler(this);
	    registerUpdateHandler(physics);
	    
	    MainActivity activity = parent.activity;
	    setColor(activity.grayLight);
	    fadeModifier = new GravitySpriteFadeModifier(this, activity.easeCubicOut, scene);
	  }
	  
	  public final void launch()
	  {
	    setPosition(-30.0f, 140.0F);
	    // nextInt(100)/100 adds 0.00 to 0.99, so the fade lasts between 0.4 and 1.39 seconds.
	    fadeDuration = 0.4f + scene.activity.random.nextInt(100) / 100.0F;
	    // Removing the modifier before resetting it keeps it from being registered twice on the
	    // same sprite.
	    unregisterEntityModifier(fadeModifier);
	    fadeModifier.reset(fadeDuration, 1.0F, 0.0F);
	    registerEntityModifier(fadeModifier);
	    // nextInt(600) added to 300 gives a horizontal speed from 300 to 899, so the sprite always
	    // moves right.
	    float vx = maxSpeed + scene.activity.random.nextInt((int)(2.0F * maxSpeed));
	    velocityX = vx;
	    // nextInt(900) added to -300 gives -300 to 599, so a launch can go upward or downward.
	    float vy = -maxSpeed + scene.activity.random.nextInt((int)(3.0F * maxSpeed));
	    velocityY = vy;
	    
	    setScale(0.2f + scene.activity.random.nextInt(80) / 100.0F);
	    setRotation(scene.activity.random.nextInt(360));
	    physics.setVelocity(vx, vy);
	  }
	  
	  @Override
	  protected final void onManagedUpdate(float pSecondsElapsed)
	  {
		// Adds 15 to the vertical speed on every update, whatever time has elapsed, so the rate of
		// fall depends on the frame rate.
		float vy = this.velocityY + 15.0f;
	    this.velocityY = vy;
	    physics.setVelocity(this.velocityX, vy);
	    
	    super.onManagedUpdate(pSecondsElapsed);
	  }
	  
	  @Override
	  public final void reset()
	  {
	    setIgnoreUpdate(false);
	    setVisible(true);
	  }
}
