// Stand-in for AndEngine's Scene: the root entity with a background, touch areas and a touch
// listener. Touches reach the areas first (in registration order, or the reverse when
// front-to-back), then the scene touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private Background mBackground = new Background(0, 0, 0);
	private IOnSceneTouchListener mOnSceneTouchListener;
	private IOnAreaTouchListener mOnAreaTouchListener;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mOnAreaTouchTraversalBackToFront = true;
	/**
	 * AndEngine keeps one bound area for each pointer ID, while this stub keeps a single binding
	 * shared by all pointers.
	 */
	private ITouchArea mBoundTouchArea;

	public Scene() {
	}

	public Background getBackground() { return mBackground; }

	public void setBackground(Background background) { mBackground = background; }

	public void registerTouchArea(ITouchArea area) { mTouchAreas.add(area); }

	public boolean unregisterTouchArea(ITouchArea area) { return mTouchAreas.remove(area); }

	public void clearTouchAreas() { mTouchAreas.clear(); }

	public void setOnSceneTouchListener(IOnSceneTouchListener listener) { mOnSceneTouchListener = listener; }

	public void setOnAreaTouchListener(IOnAreaTouchListener listener) { mOnAreaTouchListener = listener; }

	public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) { mTouchAreaBindingOnActionDownEnabled = enabled; }

	public void setOnAreaTouchTraversalFrontToBack() { mOnAreaTouchTraversalBackToFront = false; }

	public void setOnAreaTouchTraversalBackToFront() { mOnAreaTouchTraversalBackToFront = true; }

	public boolean isOnAreaTouchTraversalBackToFront() { return mOnAreaTouchTraversalBackToFront; }

	/** Hands a touch in scene coordinates to the touch areas, then to the scene listener. */
	public boolean onSceneTouchEvent(TouchEvent event) {
		if (mTouchAreaBindingOnActionDownEnabled && mBoundTouchArea != null && !event.isActionDown()) {
			ITouchArea bound = mBoundTouchArea;
			if (event.isActionUp() || event.isActionCancel()) {
				mBoundTouchArea = null;
			}
			if (mTouchAreas.contains(bound) && dispatch(bound, event)) {
				return true;
			}
		}
		ArrayList<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
		int count = areas.size();
		for (int i = 0; i < count; i++) {
			ITouchArea area = areas.get(mOnAreaTouchTraversalBackToFront ? i : count - 1 - i);
			if (area.contains(event.getX(), event.getY()) && dispatch(area, event)) {
				if (mTouchAreaBindingOnActionDownEnabled && event.isActionDown()) {
					mBoundTouchArea = area;
				}
				return true;
			}
		}
		if (mOnSceneTouchListener != null) {
			return mOnSceneTouchListener.onSceneTouchEvent(this, event);
		}
		return false;
	}

	private boolean dispatch(ITouchArea area, TouchEvent event) {
		float[] local = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
		if (mOnAreaTouchListener != null) {
			return mOnAreaTouchListener.onAreaTouched(event, area, local[0], local[1]);
		}
		return area.onAreaTouched(event, local[0], local[1]);
	}
}
