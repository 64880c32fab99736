// Stand-in for AndEngine's SoundManager: keeps the sounds made and not yet released.
package org.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager {
	private final ArrayList<Sound> mSounds = new ArrayList<Sound>();

	synchronized void add(Sound sound) { mSounds.add(sound); }

	synchronized void remove(Sound sound) { mSounds.remove(sound); }
}
