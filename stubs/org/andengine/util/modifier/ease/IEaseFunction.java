// Stand-in for AndEngine's IEaseFunction: maps elapsed time to the share of the change made.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float secondsElapsed, float duration);
}
