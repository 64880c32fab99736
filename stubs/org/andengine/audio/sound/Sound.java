// Stand-in for AndEngine's Sound: plays nothing (there is no audio device), but counts its plays.
package org.andengine.audio.sound;

public class Sound {
	private final String mAssetPath;
	private int mPlayCount;
	private boolean mReleased;

	Sound(SoundManager soundManager, String assetPath) {
		this.mAssetPath = assetPath;
	}

	public void play() {
		if (mReleased) {
			throw new IllegalStateException(mAssetPath + " was already released");
		}
		mPlayCount++;
	}

	public int getPlayCount() { return mPlayCount; }

	public void release() {
		mReleased = true;
	}
}
