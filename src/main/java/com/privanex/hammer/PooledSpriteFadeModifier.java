/*
 * An alpha fade with cubic ease-out whose completion returns its owning pooled sprite to its scene
 * through Hammer2Scene.recycleSprite. It is constructed with zero duration and alpha values of 0
 * to 0.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class PooledSpriteFadeModifier extends AlphaModifier {
    final PooledSprite owner;
    final Hammer2Scene scene;


    PooledSpriteFadeModifier(PooledSprite owner, EaseCubicOut ease, Hammer2Scene scene) {
        super(0f, 0f, 0f, ease);
        this.owner = owner;
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        super.onModifierFinished(item);
        // The recycle goes through the owner's scene field, after super has run the finish
        // handling of the base modifier.
        Hammer2Scene.recycleSprite(this.owner.scene, this.owner);
    }

    @Override
    protected final void onModifierStarted(IEntity item) {
        super.onModifierStarted(item);
    }
}
