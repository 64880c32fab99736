// Stand-in for AndEngine's ScaleModifier: changes an entity's scale (A = x, B = y).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A non-Entity item throws ClassCastException here, while AndEngine sets the scale on any IEntity.
 */
public class ScaleModifier extends BaseDoubleValueSpanModifier {
	public ScaleModifier(float duration, float fromScale, float toScale) {
		this(duration, fromScale, toScale, fromScale, toScale, null);
	}

	public ScaleModifier(float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY) {
		this(duration, fromScaleX, toScaleX, fromScaleY, toScaleY, null);
	}

	public ScaleModifier(float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY,
			IEaseFunction easeFunction) {
		super(duration, fromScaleX, toScaleX, fromScaleY, toScaleY, easeFunction);
	}

	public void reset(float duration, float fromScale, float toScale) {
		reset(duration, fromScale, toScale, fromScale, toScale);
	}

	@Override
	protected void onSetValues(IEntity item, float scaleX, float scaleY) {
		((Entity) item).setScale(scaleX, scaleY);
	}
}
