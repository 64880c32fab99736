// Stand-in for AndEngine's BaseDoubleValueSpanModifier: moves two values (A and B) at once.
package org.andengine.util.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseDoubleValueSpanModifier extends BaseModifier {
	protected float mFromValueA;
	protected float mToValueA;
	protected float mFromValueB;
	protected float mToValueB;

	protected BaseDoubleValueSpanModifier(float duration, float fromValueA, float toValueA, float fromValueB,
			float toValueB, IEaseFunction easeFunction) {
		super(duration, easeFunction);
		this.mFromValueA = fromValueA;
		this.mToValueA = toValueA;
		this.mFromValueB = fromValueB;
		this.mToValueB = toValueB;
	}

	public void reset(float duration, float fromValueA, float toValueA, float fromValueB, float toValueB) {
		mDuration = duration;
		mFromValueA = fromValueA;
		mToValueA = toValueA;
		mFromValueB = fromValueB;
		mToValueB = toValueB;
		reset();
	}

	@Override
	protected void onSetInitialValues(IEntity item) {
		// Start values go through the same onSetValues as later steps here; AndEngine has a
		// separate onSetInitialValues(item, a, b) for them.
		onSetValues(item, mFromValueA, mFromValueB);
	}

	@Override
	protected void onSetValues(IEntity item, float percentage) {
		onSetValues(item, mFromValueA + (mToValueA - mFromValueA) * percentage,
				mFromValueB + (mToValueB - mFromValueB) * percentage);
	}

	protected abstract void onSetValues(IEntity item, float valueA, float valueB);
}
