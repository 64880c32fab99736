// Stand-in for AndEngine's EaseBackOut: overshoots the end a little, then settles.
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
	private static final EaseBackOut INSTANCE = new EaseBackOut();
	private static final float OVERSHOOT = 1.70158f;

	public static EaseBackOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float secondsElapsed, float duration) {
		float t = secondsElapsed / duration - 1;
		return t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1;
	}
}
