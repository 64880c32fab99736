/*
 * Draws the hammer as an ordinary sprite whose only change is to turn on GL dithering during each
 * draw, after the base Sprite setup has run; it keeps a reference to its owning scene.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer3Sprite extends Sprite
{
	final Hammer3Scene owner;
	
	Hammer3Sprite(final Hammer3Scene owner, final float n, final float n2, final float n3, final float n4, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
		super(n, n2, n3, n4, textureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}
	
	protected final void preDraw(final GLState gl, final Camera camera) {
		super.preDraw(gl, camera);
		gl.enableDither();
	}
}
