package com.privanex.hammer;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of flying sprites. New sprites are attached to the scene once and are then only hidden and
 * shown again.
 */
public final class FlyingSpritePool2 extends GenericPool<FlyingSprite2>
{
	final Hammer4Scene scene;
	
	  public FlyingSpritePool2(Hammer4Scene parent, TextureRegion fxRegion)
	  {
	    super();
	    scene = parent;
	    // The region is checked but not stored; the sprites read their region from the activity.
	    if (fxRegion == null) {
	      throw new IllegalArgumentException("The texture region must not be NULL");
	    }
	  }
	  
	  @Override
	  protected final FlyingSprite2 onAllocatePoolItem()
	  {
	    FlyingSprite2 sprite2 = new FlyingSprite2(scene, scene.vbo);
	    // Attaching happens only on allocation, so a recycled sprite keeps its parent.
	    scene.attachChild(sprite2);
	    return sprite2;
	  }
	  
	  @Override
	  protected final void onHandleObtainItem(FlyingSprite2 sprite)
	  {
	    sprite.reset();
	  }
	  
	  @Override
	  protected final void onHandleRecycleItem(FlyingSprite2 sprite)
	  {
	    sprite.setIgnoreUpdate(true);
	    sprite.setVisible(false);
	  }
}
