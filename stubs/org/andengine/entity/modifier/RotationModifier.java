// Stand-in for AndEngine's RotationModifier: changes an entity's rotation from one value to another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseSingleValueSpanModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A non-Entity item throws ClassCastException here; AndEngine accepts any IEntity.
 */
public class RotationModifier extends BaseSingleValueSpanModifier {
	public RotationModifier(float duration, float fromValue, float toValue) {
		this(duration, fromValue, toValue, null);
	}

	public RotationModifier(float duration, float fromValue, float toValue, IEaseFunction easeFunction) {
		super(duration, fromValue, toValue, easeFunction);
	}

	@Override
	protected void onSetValue(IEntity item, float value) {
		((Entity) item).setRotation(value);
	}
}
