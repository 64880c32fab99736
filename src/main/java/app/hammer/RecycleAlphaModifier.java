/*
 * Alpha modifier that holds its popup and scene, but its hooks only defer to AlphaModifier;
 * returning the popup to the pool is left to RecycleMoveModifier.
 */
package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class RecycleAlphaModifier extends AlphaModifier {

    final PopupSprite popup;
    final Hammer8Scene scene;

    RecycleAlphaModifier(PopupSprite popup, Hammer8Scene scene) {
        super(0.0F, 0.0F, 0.0F);
        this.popup=popup;
        this.scene=scene;
    }

    @Override
    protected final void onModifierStarted(IEntity item){
        super.onModifierStarted(item);
    }
    @Override
    protected final void onModifierFinished(IEntity item){
        super.onModifierFinished(item);
    }
}
