// Stand-in for AndEngine's SoundFactory: a Sound for an asset, which must exist.
package org.andengine.audio.sound;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String path) throws IOException {
		InputStream in = context.getAssets().open(path);
		in.close();
		return new Sound(soundManager, path);
	}
}
