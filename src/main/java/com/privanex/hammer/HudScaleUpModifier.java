/*
 * One step in the button panel's chained animation. When this scale finishes, it resets the idle
 * modifier to 0.5 seconds going from 1.0 to 0.8 on both axes. It then registers that modifier on
 * the panel's animated icon.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HudScaleUpModifier extends ScaleModifier
{
    final ButtonPanelSprite hud;
	final LevelScene scene;
	
	HudScaleUpModifier(ButtonPanelSprite pB, LevelScene parent)
	{
		super(0, 0, 0);
		hud = pB;
		scene = parent;
	}
	
	 @Override
	  protected final void onModifierFinished(IEntity item)
	  {
	    hud.idleModifier.reset(0.5f, 1.0f, 0.8f, 1.0f, 0.8f);
	    hud.animatedIcon.registerEntityModifier(hud.idleModifier);
	    super.onModifierFinished(item);
	  }
	  
	  @Override
	  protected final void onModifierStarted(IEntity item)
	  {
	    super.onModifierStarted(item);
	  }
}
