// Stand-in for AndEngine's Sound: plays nothing (there is no audio device), but counts its plays.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final String mAssetPath;
	private int mPlayCount;
	private boolean mReleased;

	Sound(SoundManager soundManager, String assetPath) {
		this.mSoundManager = soundManager;
		this.mAssetPath = assetPath;
		soundManager.add(this);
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
		mSoundManager.remove(this);
	}
}
