// Stand-in for AndEngine's Line: an entity at (x1, y1); the stand-in draws no segment.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {
	public Line(float x1, float y1, float x2, float y2, float lineWidth, VertexBufferObjectManager vbom) {
		super(x1, y1);
	}
}
