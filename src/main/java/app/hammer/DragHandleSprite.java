package app.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DragHandleSprite extends Sprite {

    final HammerScene scene;

    DragHandleSprite(HammerScene scene, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, vbo);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if(pSceneTouchEvent.isActionDown()){
            // Start dragging: play drag sound and show the lock indicators
            if (scene.keySound != null) scene.keySound.play();
            scene.lockSprite.unregisterEntityModifier(scene.lockFadeModifier);
            scene.slideSprite.unregisterEntityModifier(scene.slideFadeModifier);
            scene.lockSprite.setAlpha(1.0f);
            scene.slideSprite.setAlpha(1.0f);
        }
        if(pSceneTouchEvent.isActionMove()){
            // Follow the finger; keyOnLock=true only while key overlaps the lock zone
            scene.dragY = pSceneTouchEvent.getY()- scene.cellSize / 2;
            if(scene.dragY < scene.lockSprite.getY()){
                scene.dragY = scene.lockSprite.getY();
            }
            scene.keySprite.setY(scene.dragY);
            // The checks are guarded by keyOnLock, so the lock tile and the key sound change only
            // when the overlap state changes, not on every move.
            if(!scene.keyOnLock && scene.keySprite.collidesWith(scene.lockSprite)){
                scene.keyOnLock = true;
                scene.lockSprite.setCurrentTileIndex(1);
                if (scene.keySound != null) scene.keySound.play();
            } else if(scene.keyOnLock && !scene.keySprite.collidesWith(scene.lockSprite)){
                scene.keyOnLock = false;
                scene.lockSprite.setCurrentTileIndex(0);
                if (scene.keySound != null) scene.keySound.play();
            }
        }
        if(pSceneTouchEvent.isActionUp()) {
            if (scene.keySprite.collidesWith(scene.lockSprite)) {
                // Any exception here, including from showOptionsScene, is swallowed, and the state
                // already changed is left as it is.
                try {
                    // Released on the lock → play unlock sound and open the options scene
                    if (scene.unlockSound != null) scene.unlockSound.play();
                    scene.returnToRest();
                    scene.keySprite.setY(scene.startY);
                    scene.keyOnLock=false;
                    scene.lockSprite.setCurrentTileIndex(0);
                    scene.lockSprite.unregisterEntityModifier(scene.lockFadeModifier);

                    scene.slideSprite.unregisterEntityModifier(scene.slideFadeModifier);
                    scene.lockSprite.setAlpha(0.0f);
                    scene.slideSprite.setAlpha(0.0f);
                    scene.activity.showOptionsScene();

                } catch (Exception e) {

                }
            }
            else{
                scene.keySprite.setY(scene.startY); // Did not catch the lock → snap key back to start and fade indicators out
                scene.lockSprite.unregisterEntityModifier(scene.lockFadeModifier);
                // The fades start from the current alpha, so a release during an earlier fade does
                // not jump.
                scene.lockFadeModifier.reset(0.8F, scene.lockSprite.getAlpha(), 0.0F);
                scene.lockSprite.registerEntityModifier(scene.lockFadeModifier);
                scene.slideSprite.unregisterEntityModifier(scene.slideFadeModifier);
                scene.slideFadeModifier.reset(0.8F,scene.slideSprite.getAlpha(), 0.0F);
                scene.slideSprite.registerEntityModifier(scene.slideFadeModifier);
            }
        }
        return true;
    }
}
