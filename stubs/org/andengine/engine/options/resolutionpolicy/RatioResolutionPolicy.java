// Stand-in for AndEngine's RatioResolutionPolicy: keeps the render view at a width/height ratio.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(float ratio) {
		this.mRatio = ratio;
	}

	public float getRatio() { return mRatio; }
}
