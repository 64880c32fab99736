/*
 * Second leg of the more-games button pulse. When it ends, the layer's bounceInModifier is reset
 * to a half-second grow from scale 0.72 back to 0.8 and registered, so one shrink-and-grow cycle
 * lasts one second.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BounceOutScaleModifier extends ScaleModifier
{

    BounceOutScaleModifier(final MenuLayer scene)
    {
        super(0.0F, 0.0F, 0.0F);
        layer = scene;
    }

    protected final void onModifierFinished(final IEntity item)
    {
        layer.bounceInModifier.reset(0.5F, 0.72F, 0.8F, 0.72F, 0.8F);
        layer.moreGamesButton.registerEntityModifier(layer.bounceInModifier);
        super.onModifierFinished(item);
    }

    protected final void onModifierStarted(final IEntity item)
    {
        super.onModifierStarted(item);
    }

    final MenuLayer layer;
}
