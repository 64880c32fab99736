/*
 * Pool of GravitySprites for a Hammer4Scene. Each new sprite is created and attached to the scene
 * when allocated. Recycling a sprite hides it and stops its updates, and obtaining it undoes this
 * through GravitySprite.reset.
 */
package com.privanex.hammer;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class GravitySpritePool extends GenericPool<GravitySprite>
{
	final Hammer4Scene scene;
	
	  public GravitySpritePool(Hammer4Scene parent, TextureRegion fxRegion)
	  {
	    super();
	    scene = parent;
	    // The region is only checked here, because each sprite takes its texture from the activity
	    // instead.
	    if (fxRegion == null) {
	      throw new IllegalArgumentException("The texture region must not be NULL");
	    }
	  }
	  
	  @Override
	  protected final GravitySprite onAllocatePoolItem()
	  {
	    GravitySprite sprite = new GravitySprite(scene, scene.vbo);
	    scene.attachChild(sprite);
	    return sprite;
	  }
	  
	  @Override
	  protected final void onHandleObtainItem(GravitySprite sprite)
	  {
	    sprite.reset();
	  }
	  
	  @Override
	  protected final void onHandleRecycleItem(GravitySprite sprite)
	  {
	    // Ignoring updates freezes the sprite's physics and modifiers while it waits in the pool.
	    sprite.setIgnoreUpdate(true);
	    sprite.setVisible(false);
	  }
}
