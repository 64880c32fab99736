/*
 * Fades a projectile's alpha with cubic ease-out and returns it to its scene through
 * recycleProjectile when the fade ends. It is built with zero duration and values, so launch must
 * reset it before registering.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class ProjectileFadeModifier extends AlphaModifier {
    final Projectile arrow;
    final Hammer6Scene owner;

    ProjectileFadeModifier(Projectile pArrow, EaseCubicOut pEaseCubicOut, Hammer6Scene owner) {
        super(0, 0, 0, pEaseCubicOut);
        arrow = pArrow;
        this.owner = owner;
    }

    @Override
    protected final void onModifierFinished(IEntity Entity) {
        super.onModifierFinished(Entity);
        Hammer6Scene.recycleProjectile(arrow.owner, arrow);
    }

    @Override
    protected final void onModifierStarted(IEntity Entity) {
        super.onModifierStarted(Entity);
    }

}
