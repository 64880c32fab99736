package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * Fades a falling sprite out and hands it back to the scene when done.
 */
final class FallingSpriteFadeModifier extends AlphaModifier
{
	final FallingSprite owner;
	final Hammer5Scene scene;
	
	/**
	 * With duration 0 the fade ends at once unless it is reset first.
	 */
	FallingSpriteFadeModifier(
		final FallingSprite spriteHolder,
		EaseCubicOut easeOut,
		Hammer5Scene hammerScene)
	{
		// Duration 0 seconds, alpha 0 to 0, ease out interpolation
		super(0f, 0F, 0F, easeOut);
		owner = spriteHolder;
		scene = hammerScene;
	}

	/**
	 * Fade out complete. Release sprite.
	 */
	protected final void onModifierFinished(IEntity entity)
	{
		// The base class finishes first; the release then uses owner.scene, not the scene field
		// kept here.
		super.onModifierFinished(entity);
		// Finishing hands the sprite back through the scene, so a sprite must not be reused until
		// this fires.
		Hammer5Scene.releaseHitEffect(owner.scene, owner);
	}

	/**
	 * Adds nothing to the base class.
	 */
	protected final void onModifierStarted(IEntity entity)
	{
		super.onModifierStarted(entity);
	}
}
