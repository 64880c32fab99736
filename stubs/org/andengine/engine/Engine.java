// Stand-in for AndEngine's Engine: holds the camera and the current scene, and runs the frame
// loop on the main looper while it is started (the activity is resumed). Each frame runs the
// engine's update handlers, then the scene. It draws nothing.
package org.andengine.engine;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {
	public static final long FRAME_MILLIS = 16;

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private volatile Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (!mRunning) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) / 1000f);
			mLastTick = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions engineOptions) {
		this.mCamera = engineOptions.getCamera();
	}

	public Camera getCamera() { return mCamera; }

	public Scene getScene() { return mScene; }

	public void setScene(Scene scene) { mScene = scene; }

	public synchronized void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, FRAME_MILLIS);
		}
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		synchronized (mUpdateHandlers) {
			mUpdateHandlers.add(handler);
		}
	}

	public void unregisterUpdateHandler(IUpdateHandler handler) {
		synchronized (mUpdateHandlers) {
			mUpdateHandlers.remove(handler);
		}
	}

	/** One frame: the engine's handlers, then the current scene. */
	public void onUpdate(float secondsElapsed) {
		ArrayList<IUpdateHandler> handlers;
		synchronized (mUpdateHandlers) {
			handlers = new ArrayList<IUpdateHandler>(mUpdateHandlers);
		}
		for (IUpdateHandler handler : handlers) {
			synchronized (mUpdateHandlers) {
				if (!mUpdateHandlers.contains(handler)) {
					continue;
				}
			}
			handler.onUpdate(secondsElapsed);
		}
		Scene scene = mScene;
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
	}

	/** Hands a touch given in camera coordinates to the current scene. */
	public boolean onSceneTouch(TouchEvent event) {
		Scene scene = mScene;
		return scene != null && scene.onSceneTouchEvent(event);
	}
}
