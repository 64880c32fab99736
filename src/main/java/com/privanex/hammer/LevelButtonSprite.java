package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;


/**
 * A 240x240 tile that loads and starts the scene for its level index when it is pressed.
 */
final class LevelButtonSprite extends AnimatedSprite
{
	final LevelScene scene;
	int level;
	
	public LevelButtonSprite(LevelScene aScene, final float pX, final float pY, int levelIndex)
	{
		super(pX, pY, 240.0f, 240.0f, aScene.activity.weaponTiles, aScene.activity.vertexBufferManager);
        this.scene = aScene;
        this.level = levelIndex;
    }
	
	 @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
        	LevelScene scene = this.scene;
        	final MainActivity activity = scene.activity;
        	final int level = this.level;
        	
        	final MainActivity activty = activity;
        	// The index must be set before the switch, because the switch and the scenes array
        	// both use it.
        	activty.currentSceneIndex = (int)level;
        	activty.inGameLoadingScene.animateProgress();
        	// The loading scene is shown first, so it stays on screen while the new scene is built
        	// and started.
        	activty.mEngine.setScene(activty.inGameLoadingScene);
        	activty.currentSceneName = "loadingInGameScene";
        	
        	switch (activty.currentSceneIndex)
        	{
        	case 0:
        		// Each press builds a new scene instance and replaces any earlier one in that
        		// slot. The order of the indices fixes which scene belongs to each level button.
        		activty.scenes[activty.currentSceneIndex] = new HammerScene2(activty);
        		break;
			case 1:
				activty.scenes[activty.currentSceneIndex] = new GameScene(activty);
				break;
			case 2:
				activty.scenes[activty.currentSceneIndex] = new GameScene2(activty);
				break;
			case 3:
				activty.scenes[activty.currentSceneIndex] = new HammerGameScene(activty);
				break;
			case 4:
				activty.scenes[activty.currentSceneIndex] = new HammerScene(activty);
				break;
			case 5:
				activty.scenes[activty.currentSceneIndex] = new GameScene3(activty);
				break;
			case 6:
				activty.scenes[activty.currentSceneIndex] = new GameLayer(activty);
				break;
			case 7:
				activty.scenes[activty.currentSceneIndex] = new app.hammer.HammerGameScene(activty.appContext);
				break;
			default:
				// Only levels 0 to 7 are valid; any other level throws.
				throw new IllegalStateException("Unexpected value: " + this.level);
        	}
        	activty.scenes[activty.currentSceneIndex].reset();
        	activty.resumeSceneName = "gameScene";
        	activty.hideBannerAds();
        	activty.showInGameAdOrResume();
        	// Runs last, after the scene has started and the ads have been handled.
        	activty.optionsScene.unloadSceneTextures(activty.pendingItems);
        	return true;
        
        } else
        {
            // Every touch event is consumed, including moves and lifts.
            return true;
        }
    }
	 
	 @Override
	 protected void preDraw(final GLState pGLState, final Camera pCamera)
	 {
		 super.preDraw(pGLState, pCamera);
	        	// Dither is enabled after the superclass has set up the GL state for this sprite.
	        	pGLState.enableDither();
	    }
}
