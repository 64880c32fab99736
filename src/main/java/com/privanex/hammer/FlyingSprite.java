/*
 * Particle sprite for the game scene. Each launch places it at (-30, 140) with a random speed,
 * size, angle and fade time. Every frame adds 7 to its y velocity, so its path bends. A
 * PhysicsHandler moves it by the velocity, while a FlyingSpriteFadeModifier drives its alpha from
 * 1 to 0.
 */
package com.privanex.hammer;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class FlyingSprite extends Sprite {
    AlphaModifier alphaModifier;
    float alphaModifierDuration;
    final Hammer3Scene mapScene;
    PhysicsHandler physicsHandler;
    float x_velocity;
    float xyMaxVel;
    float y_velocity;

    public FlyingSprite( Hammer3Scene gameScene, VertexBufferObjectManager vertexBufferObjectManager ) {
        super(0.0f, 0.0f, 11f, 11f, gameScene.activity.magicWandRegion, vertexBufferObjectManager);
        this.alphaModifierDuration = 0.4f;
        this.x_velocity = 0.0f;
        this.y_velocity = 0.0f;
        this.xyMaxVel = 300.0f;
        this.mapScene = gameScene;
        this.setZIndex(0);
        this.setCullingEnabled(true);
        // The scale center is the right edge at mid height, (11, 5.5), so scaling shrinks the
        // sprite toward that point.
        this.setScaleCenter(this.getWidth(), this.getHeight() / 2f);
        this.setRotationCenter(this.getWidth() / 2f, this.getHeight() / 2f);
        PhysicsHandler physicsHandler = new PhysicsHandler(this);
        this.physicsHandler = physicsHandler;
        this.registerUpdateHandler(physicsHandler);
        this.setColor(gameScene.activity.brown);
        this.alphaModifier = new FlyingSpriteFadeModifier(this, this.mapScene.activity.easeCubicOut, this.mapScene);
    }

    public void launch() {
        this.setPosition(-30f, 140f);
        // nextInt(100) gives 0..99, so the fade lasts from 0.80 to 1.79 seconds.
        this.alphaModifierDuration = this.mapScene.activity.random.nextInt(100) / 100f + 0.8f;
        // Unregistering first keeps a relaunched sprite from having the same modifier registered
        // twice.
        this.unregisterEntityModifier(this.alphaModifier);
        this.alphaModifier.reset(this.alphaModifierDuration, 1f, 0f);
        this.registerEntityModifier(this.alphaModifier);
        // With xyMaxVel 300 this is 300 + nextInt(600), so the x speed ranges from 300 to 899.
        float xVelocity = this.xyMaxVel + ((float)this.mapScene.activity.random.nextInt(((int)(this.xyMaxVel * 2f))));
        this.x_velocity = xVelocity;
        // -300 + nextInt(900) gives a y speed from -300 to 599.
        this.y_velocity = -this.xyMaxVel + ((float)this.mapScene.activity.random.nextInt(((int)(this.xyMaxVel * 3f))));
        // The scale ranges from 0.20 to 0.99.
        this.setScale(this.mapScene.activity.random.nextInt(80) / 100f + 0.20f);
        this.setRotation(this.mapScene.activity.random.nextInt(360));
        this.physicsHandler.setVelocity(this.x_velocity, this.y_velocity);
    }

    protected void onManagedUpdate( float secondsElapsed ) {
        // The step is per frame and not scaled by secondsElapsed: at 60 frames a second,
        // y_velocity grows by 420 each second.
        this.y_velocity += 7.0f;
        this.physicsHandler.setVelocity(this.x_velocity, this.y_velocity);
        super.onManagedUpdate(secondsElapsed);
    }

    /**
     * Called by FlyingSpritePool on obtain; it only undoes the pool's recycle step.
     */
    public void reset() {
        this.setIgnoreUpdate(false);
        this.setVisible(true);
    }
}
