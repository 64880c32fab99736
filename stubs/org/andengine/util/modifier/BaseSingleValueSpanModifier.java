// Stand-in for AndEngine's BaseSingleValueSpanModifier: moves one value from a start to an end.
package org.andengine.util.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseSingleValueSpanModifier extends BaseModifier {
	protected float mFromValue;
	protected float mToValue;

	protected BaseSingleValueSpanModifier(float duration, float fromValue, float toValue, IEaseFunction easeFunction) {
		super(duration, easeFunction);
		this.mFromValue = fromValue;
		this.mToValue = toValue;
	}

	public void reset(float duration, float fromValue, float toValue) {
		mDuration = duration;
		mFromValue = fromValue;
		mToValue = toValue;
		reset();
	}

	@Override
	protected void onSetInitialValues(IEntity item) {
		// The start value goes through onSetValue too; AndEngine calls a separate
		// onSetInitialValue.
		onSetValue(item, mFromValue);
	}

	@Override
	protected void onSetValues(IEntity item, float percentage) {
		onSetValue(item, mFromValue + (mToValue - mFromValue) * percentage);
	}

	protected abstract void onSetValue(IEntity item, float value);
}
