/*
 * Level selection tile that starts a level when touched down. It records its level, switches to
 * the in-game loading scene and builds a fresh scene object for that level. It then resets that
 * scene and runs ad handling and texture unloading on the activity. Every touch event is consumed,
 * but only the down action does anything.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;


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
        // Both branches return true, so moves and lifts are consumed without effect.
        if (pSceneTouchEvent.isActionDown())
        {
        	final MainActivity activity = this.scene.activity;
        	// The index is set first because the switch and the scenes array both read
        	// currentSceneIndex, not level.
        	activity.currentSceneIndex = this.level;
        	activity.inGameLoadingScene.animateProgress();
        	// Switches to the loading scene before the level object is built and reset.
        	activity.mEngine.setScene(activity.inGameLoadingScene);
        	activity.currentSceneName = "loadingInGameScene";
        	
        	// Each press builds a new scene object and replaces whatever that slot held, mapping
        	// levels 0 to 7 onto the eight scene classes.
        	switch (activity.currentSceneIndex)
        	{
        	case 0:
        		activity.scenes[activity.currentSceneIndex] = new Hammer1Scene(activity);
        		break;
			case 1:
				activity.scenes[activity.currentSceneIndex] = new Hammer2Scene(activity);
				break;
			case 2:
				activity.scenes[activity.currentSceneIndex] = new Hammer3Scene(activity);
				break;
			case 3:
				activity.scenes[activity.currentSceneIndex] = new Hammer4Scene(activity);
				break;
			case 4:
				activity.scenes[activity.currentSceneIndex] = new Hammer5Scene(activity);
				break;
			case 5:
				activity.scenes[activity.currentSceneIndex] = new Hammer6Scene(activity);
				break;
			case 6:
				activity.scenes[activity.currentSceneIndex] = new Hammer7Scene(activity);
				break;
			case 7:
				// The level 7 scene lives in another package and is built from the activity's
				// appContext, not the activity itself.
				activity.scenes[activity.currentSceneIndex] = new app.hammer.Hammer8Scene(activity.appContext);
				break;
			default:
				// A level outside 0 to 7 throws here, after the index and loading scene have
				// already been changed.
				throw new IllegalStateException("Unexpected value: " + this.level);
        	}
        	activity.scenes[activity.currentSceneIndex].reset();
        	activity.resumeSceneName = "gameScene";
        	activity.hideBannerAds();
        	activity.showInGameAdOrResume();
        	// Textures of the options scene are unloaded using the activity's pendingItems once
        	// the new level is set up.
        	activity.optionsScene.unloadSceneTextures(activity.pendingItems);
        	return true;
        
        } else
        {
            return true;
        }
    }
	 
	 @Override
	 protected void preDraw(final GLState pGLState, final Camera pCamera)
	 {
		 super.preDraw(pGLState, pCamera);
	        	// Dithering is enabled after the base preDraw, just before this tile is drawn.
	        	pGLState.enableDither();
	    }
}
