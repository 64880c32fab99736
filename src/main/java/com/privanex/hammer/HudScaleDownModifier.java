/*
 * One step in the button panel's chained animation. When this scale finishes, it resets the icon
 * pulse modifier to 0.5 seconds going from 0.8 to 1.0 on both axes. It then registers that
 * modifier on the panel's animated icon.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HudScaleDownModifier extends ScaleModifier
{
	final LevelScene scene;
	final ButtonPanelSprite hud;
	
	HudScaleDownModifier(ButtonPanelSprite pB, LevelScene parent)
	{
		super(0, 0, 0);
		hud = pB;
		scene = parent;
	}
	
	@Override
	protected final void onModifierFinished(IEntity item)
	{
	    hud.iconPulseModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
	    hud.animatedIcon.registerEntityModifier(hud.iconPulseModifier);
	    super.onModifierFinished(item);
	  }  
	  
	  @Override
	  protected final void onModifierStarted(IEntity item)
	  {
	    super.onModifierStarted(item);
	  }
}
