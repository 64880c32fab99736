/*
 * Chains with the layer's bounceOutModifier to pulse the more-games button. When this leg ends,
 * that modifier is reset to a half-second shrink from scale 0.8 to 0.72 on both axes and
 * registered on the button.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BounceInScaleModifier extends ScaleModifier
{

    BounceInScaleModifier(final MenuLayer scene)
    {
        super(0.0F, 0.0F, 0.0F);
        layer = scene;
    }

    protected final void onModifierFinished(final IEntity item)
    {
        layer.bounceOutModifier.reset(0.5F, 0.8F, 0.72F, 0.8F, 0.72F);
        layer.moreGamesButton.registerEntityModifier(layer.bounceOutModifier);
        super.onModifierFinished(item);
    }

    protected final void onModifierStarted(final IEntity item)
    {
        super.onModifierStarted(item);
    }

    final MenuLayer layer;
}
