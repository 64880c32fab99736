// Stand-in for AndEngine's IEntityModifier: a change applied to an entity over time.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	void onUpdate(float secondsElapsed, IEntity item);

	boolean isFinished();

	void reset();

	float getDuration();
}
