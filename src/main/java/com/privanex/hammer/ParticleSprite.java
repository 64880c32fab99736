/*
 * A small square particle for the seventh hammer scene. The constructor sets its size, color and
 * physics once. launch re-randomizes position, speed, scale, rotation and fade for each run. Every
 * update adds to the vertical speed before the physics handler moves the sprite.
 */
package com.privanex.hammer;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import util.RandomUtil;

public final class ParticleSprite extends Sprite
{

    public ParticleSprite(final Hammer7Scene scene, final VertexBufferObjectManager pSpriteVertexBufferObject)
    {
        super(0.0F, 0.0F, 26F, 26F, scene.activity.squareAltRegion, pSpriteVertexBufferObject);
        fallDuration = 0.4F;
        velocityX = 0.0F;
        velocityY = 0.0F;
        maxVelocityX = 230F;
        this.scene = scene;
        setZIndex(11);
        setCullingEnabled(true);
        // At 26 by 26, scaling pivots on (26, 13), the middle of the right edge, while rotation
        // pivots on the center (13, 13).
        setScaleCenter(getWidth(), getHeight() / 2.0F);
        setRotationCenter(getWidth() / 2.0F, getHeight() / 2.0F);
        physicsHandler = new PhysicsHandler(this);
        registerUpdateHandler(physicsHandler);
        final int nextInt = RandomUtil.randomInt(4);
        final MainActivity activity = scene.activity;
        // Draws 0, 1 and 2 map to the first three sand colors; any other draw gets sandDeep.
        if (nextInt == 0)
            setColor(activity.sandLight);
        else
        if (nextInt == 1)
            setColor(activity.sandMid);
        else
        if (nextInt == 2)
            setColor(activity.sandDark);
        else
            setColor(activity.sandDeep);
        fadeModifier = new ParticleSpriteFadeModifier(this, activity.easeCubicOut, scene);
    }

    public final void launch()
    {
        setPosition(scene.screenWidth / 2.0F - 140F + RandomUtil.randomInt(280), -15F);
        final MainActivity activity = scene.activity;
        fallDuration = 2.0F + activity.random.nextInt(100) / 100F;
        // Unregistering before the reset keeps the modifier from being registered twice on a
        // relaunch. It then fades alpha from 1 to 0 over the fall duration.
        unregisterEntityModifier(fadeModifier);
        fadeModifier.reset(fallDuration, 1.0F, 0.0F);
        registerEntityModifier(fadeModifier);
        // With maxVelocityX at 230, a draw of 0 gives velocityX -230 and a draw of 230 gives 0.
        // velocityY is 299 plus nextInt(368).
        velocityX = -maxVelocityX + activity.random.nextInt((int)(maxVelocityX * 2.0F));
        velocityY = maxVelocityX * 1.3F + activity.random.nextInt((int)(maxVelocityX * 1.6F));
        setScale(0.2F + activity.random.nextInt(80) / 100F);
        physicsHandler.setVelocity(velocityX, velocityY);
        setRotation(RandomUtil.randomInt(360));
    }

    protected final void onManagedUpdate(final float pSecondsElapsed)
    {
        // Adds 25 on each update call regardless of pSecondsElapsed, so the vertical speed-up
        // depends on the frame rate.
        velocityY += 25F;
        physicsHandler.setVelocity(velocityX, velocityY);
        super.onManagedUpdate(pSecondsElapsed);
    }

    public final void reset()
    {
        setIgnoreUpdate(false);
        setVisible(true);
    }

    float fallDuration;
    float velocityX;
    float velocityY;
    float maxVelocityX;
    PhysicsHandler physicsHandler;
    AlphaModifier fadeModifier;
    final Hammer7Scene scene;
}
