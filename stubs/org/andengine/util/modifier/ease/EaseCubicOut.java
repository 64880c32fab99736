// Stand-in for AndEngine's EaseCubicOut: fast start, slow end (1 - (1 - t)^3).
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
	private static final EaseCubicOut INSTANCE = new EaseCubicOut();

	public static EaseCubicOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float secondsElapsed, float duration) {
		float t = secondsElapsed / duration - 1;
		return t * t * t + 1;
	}
}
