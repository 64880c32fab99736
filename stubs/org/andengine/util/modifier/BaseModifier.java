// Stand-in for AndEngine's BaseModifier: runs for a duration, calls onModifierStarted when it
// starts and onModifierFinished when it ends, and then leaves the entity it was registered on.
package org.andengine.util.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseModifier implements IEntityModifier {
	protected float mDuration;
	protected final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected BaseModifier(float duration, IEaseFunction easeFunction) {
		this.mDuration = duration;
		this.mEaseFunction = easeFunction == null ? EaseLinear.getInstance() : easeFunction;
	}

	@Override
	public float getDuration() { return mDuration; }

	@Override
	public boolean isFinished() { return mFinished; }

	/** Re-arms the modifier, so that it starts and finishes again. */
	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	@Override
	public void onUpdate(float secondsElapsed, IEntity item) {
		if (mFinished) {
			return;
		}
		if (!mStarted) {
			mStarted = true;
			onSetInitialValues(item);
			onModifierStarted(item);
		}
		mSecondsElapsed = Math.min(mSecondsElapsed + secondsElapsed, mDuration);
		float percentage = mDuration <= 0 ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValues(item, percentage);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (item instanceof Entity) {
				((Entity) item).unregisterEntityModifier(this);
			}
			onModifierFinished(item);
		}
	}

	protected abstract void onSetInitialValues(IEntity item);

	protected abstract void onSetValues(IEntity item, float percentage);

	protected void onModifierStarted(IEntity item) {
	}

	protected void onModifierFinished(IEntity item) {
	}
}
