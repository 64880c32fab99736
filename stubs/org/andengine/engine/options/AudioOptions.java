// Stand-in for AndEngine's AudioOptions: the game's sound and music needs, which the stand-in does not keep.
package org.andengine.engine.options;

public class AudioOptions {
	public AudioOptions setNeedsSound(boolean needsSound) {
		return this;
	}

	public AudioOptions setNeedsMusic(boolean needsMusic) {
		return this;
	}
}
