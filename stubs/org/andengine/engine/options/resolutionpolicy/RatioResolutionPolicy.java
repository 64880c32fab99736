// Stand-in for AndEngine's RatioResolutionPolicy: a width/height ratio that the stand-in does not keep.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float ratio) {
	}
}
