// Stand-in for AndEngine's TimerHandler: calls its callback once the given seconds have passed;
// once only, unless told to repeat.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private final boolean mAutoReset;
	private float mSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(float timerSeconds, ITimerCallback timerCallback) {
		this(timerSeconds, false, timerCallback);
	}

	public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback timerCallback) {
		this.mTimerSeconds = timerSeconds;
		this.mAutoReset = autoReset;
		this.mTimerCallback = timerCallback;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (mTimerCallbackTriggered && !mAutoReset) {
			return;
		}
		mSecondsElapsed += secondsElapsed;
		// With autoReset this calls back at most once per frame; AndEngine's handler loops and
		// calls once for each period passed.
		if (mSecondsElapsed >= mTimerSeconds) {
			mSecondsElapsed -= mTimerSeconds;
			mTimerCallbackTriggered = true;
			mTimerCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mTimerCallbackTriggered = false;
		mSecondsElapsed = 0;
	}
}
