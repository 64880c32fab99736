/*
 * A hammer sprite of a given place and size that keeps a link to its Hammer7Scene and switches on
 * dithering after the normal pre-draw setup each frame.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Hammer7Sprite extends Sprite {

	final Hammer7Scene owner;

	Hammer7Sprite(Hammer7Scene owner, float pX, float pY, float pWidth, float pHeight, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
		super(pX, pY, pWidth, pHeight, textureRegion, vbo);
		this.owner = owner;
	}
	
	@Override
	protected final void preDraw(GLState gl, Camera pCamera) {
		super.preDraw(gl, pCamera);
		gl.enableDither();
	}
}
