// Stand-in for AndEngine's BaseGameActivity: an Activity that builds the engine from
// onCreateEngineOptions, shows a RenderSurfaceView inside a FrameLayout, creates the game
// (onCreateResources, onCreateScene, onPopulateScene) when first resumed, and runs the engine's
// frame loop while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	public Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	/**
	 * These managers live in the activity here; in AndEngine these getters return the engine's
	 * managers.
	 */
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private boolean mGameCreated;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = new Engine(engineOptions);
		mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
		FrameLayout frameLayout = new FrameLayout(this);
		frameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(frameLayout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameCreated) {
			mGameCreated = true;
			// Created on the first resume on the UI thread here; AndEngine creates the game once
			// the GL surface exists.
			onCreateGame();
		}
		onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only stops the engine; AndEngine's onDestroy also destroys resources, calls
		// onGameDestroyed and destroys the engine.
		mEngine.stop();
	}

	/** Resources, then the scene, then populating it, each after the previous one reports back. */
	private void onCreateGame() {
		try {
			onCreateResources(() -> {
				try {
					onCreateScene(this::onSceneCreated);
				} catch (Exception e) {
					Debug.e(e);
				}
			});
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	private void onSceneCreated(Scene scene) {
		mEngine.setScene(scene);
		try {
			onPopulateScene(scene, () -> { });
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void onResumeGame() {
		mEngine.start();
	}

	@Override
	public void onPauseGame() {
		mEngine.stop();
	}

	public Engine getEngine() { return mEngine; }

	public TextureManager getTextureManager() { return mTextureManager; }

	public FontManager getFontManager() { return mFontManager; }

	public SoundManager getSoundManager() { return mSoundManager; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
}
