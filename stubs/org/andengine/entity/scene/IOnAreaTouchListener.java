// Stand-in for AndEngine's IOnAreaTouchListener: receives the touches of a scene's areas.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnAreaTouchListener {
	boolean onAreaTouched(TouchEvent event, ITouchArea area, float localX, float localY);
}
