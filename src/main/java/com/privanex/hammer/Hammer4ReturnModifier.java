/*
 * A rotation modifier that the Hammer4 scene reuses to turn its hammer back to rest. Both
 * overrides only call the base class, and the scene resets the modifier with a real duration and
 * real angles before each use.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class Hammer4ReturnModifier extends RotationModifier
{
	final Hammer4Scene hammerScene;
	
	Hammer4ReturnModifier(Hammer4Scene parent)
	{
		super(0,0,0);
		  hammerScene = parent;
	}
	
	@Override
	protected final void  onModifierFinished(IEntity item)
	{
		super.onModifierFinished(item);
	}
	
	@Override
	protected final void  onModifierStarted(IEntity item)
	{
	    super.onModifierStarted(item);
	}
}
