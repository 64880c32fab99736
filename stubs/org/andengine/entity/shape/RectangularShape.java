// Stand-in for AndEngine's RectangularShape: an entity with a size that can be touched.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangularShape extends Entity implements IShape, ITouchArea {
	protected float mWidth;
	protected float mHeight;

	public RectangularShape(float x, float y, float width, float height, VertexBufferObjectManager vbom) {
		super(x, y);
		this.mWidth = width;
		this.mHeight = height;
		setRotationCenter(width / 2, height / 2);
		setScaleCenter(width / 2, height / 2);
		setSkewCenter(width / 2, height / 2);
	}

	@Override
	public float getWidth() { return mWidth; }

	@Override
	public float getHeight() { return mHeight; }

	public float getWidthScaled() { return mWidth * mScaleX; }

	public void setSize(float width, float height) {
		mWidth = width;
		mHeight = height;
	}

	@Override
	public boolean contains(float sceneX, float sceneY) {
		float[] local = convertSceneToLocalCoordinates(sceneX, sceneY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Axis-aligned overlap of the two shapes' scaled bounds in scene space. */
	public boolean collidesWith(IShape other) {
		// Rotation is ignored here, and a shape that is not a RectangularShape throws
		// ClassCastException; AndEngine compares the rotated corners in scene space.
		float[] a = sceneBounds(this);
		float[] b = sceneBounds((RectangularShape) other);
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	private static float[] sceneBounds(RectangularShape shape) {
		float[] min = shape.convertLocalToSceneCoordinates(0, 0);
		float[] max = shape.convertLocalToSceneCoordinates(shape.mWidth, shape.mHeight);
		return new float[] { Math.min(min[0], max[0]), Math.min(min[1], max[1]),
				Math.max(min[0], max[0]), Math.max(min[1], max[1]) };
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}
}
