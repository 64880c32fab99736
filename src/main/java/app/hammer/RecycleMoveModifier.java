/*
 * Eased move for one popup whose end returns that popup to the scene's pool, the step that ends
 * the animation in each of PopupSprite's three modes.
 */
package app.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves a popupSprite. When the move finishes the popup is returned to the pool.
 */

final class RecycleMoveModifier extends MoveModifier {

    final PopupSprite popup;
    final Hammer8Scene scene;


    RecycleMoveModifier(PopupSprite popup, IEaseFunction pEaseFunction, Hammer8Scene scene){
        super(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, pEaseFunction);
        this.popup = popup;
        this.scene = scene;
    }

    @Override
    protected final void onModifierStarted(IEntity item){
        super.onModifierStarted(item);
    }


    @Override
    protected final void onModifierFinished(IEntity item){
        super.onModifierFinished(item);
        // super runs first, so the move's own finish is complete before the popup goes back to the
        // pool.
        Hammer8Scene.recyclePopup(popup.scene, popup);
    }
}
