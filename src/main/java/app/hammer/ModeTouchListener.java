package app.hammer;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class ModeTouchListener implements IOnSceneTouchListener {

    final Hammer8Scene scene;

    ModeTouchListener(Hammer8Scene scene) {
        this.scene=scene;
    }

    @Override
    public final boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        if(pSceneTouchEvent.isActionDown()){
            // The touched third of the screen selects the mode, then the hammer swings
            scene.activity.shakeLevel = Math.min((int)(pSceneTouchEvent.getX()/(scene.screenWidth/3.0F))+1, 3);
            scene.swingHammer();
        }
        else if(pSceneTouchEvent.isActionUp()){
            // Stop hitting the screen to return to normal
            scene.returnToRest();
        }
        // Every touch is consumed, so no other scene listener sees it.
        return true;
    }
}
