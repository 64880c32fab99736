// Stand-in for AndEngine's Sprite: a rectangle showing a texture region (nothing is drawn).
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
	protected final ITextureRegion mTextureRegion;

	public Sprite(float x, float y, ITextureRegion region, VertexBufferObjectManager vbom) {
		this(x, y, region.getWidth(), region.getHeight(), region, vbom);
	}

	public Sprite(float x, float y, float width, float height, ITextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, width, height, vbom);
		this.mTextureRegion = region;
	}

	public ITextureRegion getTextureRegion() { return mTextureRegion; }

	/**
	 * Ignored here; AndEngine's Sprite mirrors the drawn texture.
	 */
	public void setFlippedHorizontal(boolean flipped) { }

	/** Called before the sprite would be drawn; the stand-in has no renderer and never draws. */
	protected void preDraw(GLState glState, Camera camera) {
	}
}
