// Stand-in for AndEngine's LoopEntityModifier: restarts the modifier it wraps each time it ends,
// forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier modifier) {
		this.mModifier = modifier;
	}

	@Override
	public void onUpdate(float secondsElapsed, IEntity item) {
		mModifier.onUpdate(secondsElapsed, item);
		if (mModifier.isFinished()) {
			mModifier.reset();
		}
	}

	@Override
	public boolean isFinished() { return false; }

	@Override
	public void reset() { mModifier.reset(); }

	@Override
	public float getDuration() { return Float.POSITIVE_INFINITY; }
}
