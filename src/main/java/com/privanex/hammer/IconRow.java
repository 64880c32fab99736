/*
 * A horizontal row of equal icon sprites built from the activity's video-ad region. The sprites
 * are placed at fixed spacing from x 0 and attached as children of this entity.
 */
package com.privanex.hammer;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class IconRow extends Entity
{
	final LevelScene scene;
	
	  int count;
	  Sprite[] sprites;
	  float tint = 0.8f;
	  float inset = 0.2f;
	  float spriteSize = 12.0f;
	  float spriteSpacing = 20.0f;
	  
	  public IconRow(LevelScene parent, int spriteCount)
	  {
	    super();
	    scene = parent;
	    
	    count = spriteCount;
	    sprites = new Sprite[spriteCount];
	    for (int i = 0; i < spriteCount; i++)
	    {
	      // Sprite i sits at x = i*20, so the third sprite is at 40. With 12-wide sprites this
	      // leaves an 8-unit gap between neighbours.
	      sprites[i] = new Sprite(i * spriteSpacing, 0.0F, spriteSize, spriteSize, scene.activity.videoAdRegion, scene.activity.vertexBufferManager);
	      attachChild(sprites[i]);
	      sprites[i].setZIndex(1);
	      // A tint of 0.8 on every channel dims each sprite evenly.
	      sprites[i].setColor(tint, tint, tint);
	      // Scaling about the centre (6, 6) keeps each 0.8-scaled sprite centred in its slot.
	      sprites[i].setScaleCenter(spriteSize / 2.0F, spriteSize / 2.0F);
	      sprites[i].setScale(0.8f);
	    }
	  }
}
