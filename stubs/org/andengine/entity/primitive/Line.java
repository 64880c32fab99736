// Stand-in for AndEngine's Line: a segment from (x1, y1) to (x2, y2) with a width.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {
	private final float mX2;
	private final float mY2;
	private final float mLineWidth;

	public Line(float x1, float y1, float x2, float y2, float lineWidth, VertexBufferObjectManager vbom) {
		super(x1, y1);
		this.mX2 = x2;
		this.mY2 = y2;
		this.mLineWidth = lineWidth;
	}

	public float getX2() { return mX2; }

	public float getY2() { return mY2; }

	public float getLineWidth() { return mLineWidth; }
}
