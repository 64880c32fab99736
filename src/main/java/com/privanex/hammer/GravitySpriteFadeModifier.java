/*
 * Alpha fade tied to one GravitySprite. It is built with zero duration and values and gets its
 * real timing and range from reset in GravitySprite.launch. When it finishes, it passes the sprite
 * to Hammer4Scene.recycleSprite, which ends that particle's flight.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class GravitySpriteFadeModifier extends AlphaModifier
{
	final GravitySprite sprite;
	final Hammer4Scene scene;
	
	GravitySpriteFadeModifier(GravitySprite sprite, EaseCubicOut pEaseFunction, Hammer4Scene parent)
	{
		super(0, 0, 0, pEaseFunction);
		this.sprite = sprite;
		scene  = parent;
	}
	
	@Override
    protected final void onModifierFinished(IEntity item)
    {
        super.onModifierFinished(item);
        // Recycling uses the sprite's own scene reference, not the scene field of this modifier.
        Hammer4Scene.recycleSprite(sprite.scene, sprite);
    }
	
	@Override
	protected final void onModifierStarted(IEntity item)
	{
	    super.onModifierStarted(item);
	}
}
