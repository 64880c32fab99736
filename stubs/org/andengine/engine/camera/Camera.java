// Stand-in for AndEngine's Camera: the rectangle of the scene that is shown on screen.
package org.andengine.engine.camera;

public class Camera {
	private float mXMin;
	private float mYMin;
	private float mXMax;
	private float mYMax;

	public Camera(float x, float y, float width, float height) {
		set(x, y, x + width, y + height);
	}

	public void set(float xMin, float yMin, float xMax, float yMax) {
		mXMin = xMin;
		mYMin = yMin;
		mXMax = xMax;
		mYMax = yMax;
	}

	public float getXMin() { return mXMin; }

	public float getYMin() { return mYMin; }

	public float getWidth() { return mXMax - mXMin; }

	public float getHeight() { return mYMax - mYMin; }
}
