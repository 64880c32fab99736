// Stand-in for AndEngine's EaseQuadOut: 1 - (1 - t)^2.
package org.andengine.util.modifier.ease;

public class EaseQuadOut implements IEaseFunction {
	private static final EaseQuadOut INSTANCE = new EaseQuadOut();

	public static EaseQuadOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float secondsElapsed, float duration) {
		float t = secondsElapsed / duration;
		return -t * (t - 2);
	}
}
