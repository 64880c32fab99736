/*
 * Hammer sprite for Hammer5Scene that draws exactly like a plain Sprite, except that preDraw
 * switches GL dithering on after the base class has applied its own draw state.
 */
package com.privanex.hammer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite drawn with dithering, held by a Hammer5Scene.
 */
final class Hammer5Sprite extends Sprite
{
    final Hammer5Scene level;
    
	Hammer5Sprite(Hammer5Scene parent, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) 
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		level = parent;
	}
	
	final @Override
	protected void preDraw(final GLState pGLState, final Camera pCamera)
	{
		super.preDraw(pGLState, pCamera);
        	// Dithering is turned on only after super.preDraw has finished its setup.
        	pGLState.enableDither();
    }
	
}
