// Stand-in for AndEngine's EngineOptions: the camera, orientation and audio needs of the game.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final RatioResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
			RatioResolutionPolicy resolutionPolicy, Camera camera) {
		this.mFullscreen = fullscreen;
		this.mScreenOrientation = screenOrientation;
		this.mResolutionPolicy = resolutionPolicy;
		this.mCamera = camera;
	}

	public boolean isFullscreen() { return mFullscreen; }

	public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }

	public RatioResolutionPolicy getResolutionPolicy() { return mResolutionPolicy; }

	public Camera getCamera() { return mCamera; }

	public AudioOptions getAudioOptions() { return mAudioOptions; }
}
