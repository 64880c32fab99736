/*
 * Pools FallingSprite objects for Hammer5Scene. Each new sprite is built once and attached to the
 * scene. A recycled sprite stays attached but is hidden and skips updates until it is obtained
 * again.
 */
package com.privanex.hammer;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class FallingSpritePool extends GenericPool<FallingSprite>  {
	/** Shared context */
	final Hammer5Scene scene;
	
	public FallingSpritePool(Hammer5Scene hammerScene, TextureRegion tr)
	{
		scene = hammerScene;
		// The region is only checked for null and never stored, because each sprite takes its
		// region from the scene.
		if(tr == null)
			throw new IllegalArgumentException("The texture region must not be NULL");
	}

	protected final FallingSprite onAllocatePoolItem() {
		FallingSprite fallingSprite = new FallingSprite(scene, scene.vbo);
		scene.attachChild(fallingSprite);
		return fallingSprite;
	}

	/** Returns sprite to pool again */
	protected final void onHandleRecycleItem(FallingSprite sprite) {

		sprite.setIgnoreUpdate(true);
		sprite.setVisible(false);
		
    }

	/** Get sprite for scene spawn */
    protected final void onHandleObtainItem(FallingSprite item) {
    	item.reset();
    }
}
