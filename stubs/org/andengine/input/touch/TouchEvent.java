// Stand-in for AndEngine's TouchEvent: an action at a point (scene coordinates once dispatched).
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

	private final float mX;
	private final float mY;
	private final int mAction;

	private TouchEvent(float x, float y, int action) {
		this.mX = x;
		this.mY = y;
		this.mAction = action;
	}

	/**
	 * Always builds a new event here; AndEngine's obtain also takes a pointer id and MotionEvent,
	 * and draws from a pool.
	 */
	public static TouchEvent obtain(float x, float y, int action) {
		return new TouchEvent(x, y, action);
	}

	public float getX() { return mX; }

	public float getY() { return mY; }

	public int getAction() { return mAction; }

	public boolean isActionDown() { return mAction == ACTION_DOWN; }

	public boolean isActionUp() { return mAction == ACTION_UP; }

	public boolean isActionMove() { return mAction == ACTION_MOVE; }

	public boolean isActionCancel() { return mAction == ACTION_CANCEL; }
}
