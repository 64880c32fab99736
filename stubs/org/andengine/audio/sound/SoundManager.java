// Stand-in for AndEngine's SoundManager: the handle that sounds are made against.
package org.andengine.audio.sound;

public class SoundManager {
}
