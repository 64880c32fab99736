// Stand-in for AndEngine's IOnSceneTouchListener: receives touches in scene coordinates.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {
	boolean onSceneTouchEvent(Scene scene, TouchEvent event);
}
