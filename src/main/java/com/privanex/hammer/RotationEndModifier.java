package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class RotationEndModifier extends RotationModifier
{

    RotationEndModifier(final GameScene scene)
    {
        super(0.0F, 0.0F, 0.0F);
        this.scene = scene;
    }

    protected final void onModifierFinished(final IEntity _pItem)
    {
        super.onModifierFinished(_pItem);
        scene.getClass();
    }

    protected final void onModifierStarted(final IEntity _pItem)
    {
        super.onModifierStarted(_pItem);
    }

    final GameScene scene;
}
