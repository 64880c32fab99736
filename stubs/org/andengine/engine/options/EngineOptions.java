// Stand-in for AndEngine's EngineOptions: the camera and audio options of the game.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
			RatioResolutionPolicy resolutionPolicy, Camera camera) {
		this.mCamera = camera;
	}

	public Camera getCamera() { return mCamera; }

	public AudioOptions getAudioOptions() { return mAudioOptions; }
}
