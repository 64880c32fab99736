/*
 * An eased AlphaModifier tied to one ParticleSprite. It is built with zero duration and alpha, so
 * a reset must supply real values. When the fade finishes, it hands the particle to
 * Hammer7Scene.recycleParticle, which hides it, stops its updates and pools it.
 */
package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class ParticleSpriteFadeModifier extends AlphaModifier
{

    ParticleSpriteFadeModifier(final ParticleSprite particle, final EaseCubicOut pEaseFunction, final Hammer7Scene scene)
    {
        // Zero duration and alpha are placeholders until the modifier is reset.
        super(0.0F, 0.0F, 0.0F, pEaseFunction);
        this.particle = particle;
        this.scene = scene;
    }

    /**
     * Once the particle has faded out it goes back to the pool through its own scene.
     */
    protected final void onModifierFinished(final IEntity item)
    {
        super.onModifierFinished(item);
        particle.getClass();
        Hammer7Scene.recycleParticle(particle.scene, particle);
    }

    protected final void onModifierStarted(final IEntity item)
    {
        super.onModifierStarted(item);
    }

    final ParticleSprite particle;
    final Hammer7Scene scene;
}
