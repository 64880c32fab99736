// Stand-in for AndEngine's MoveModifier: moves an entity (A = x, B = y).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A non-Entity item throws ClassCastException here; AndEngine accepts any IEntity.
 */
public class MoveModifier extends BaseDoubleValueSpanModifier {
	public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null);
	}

	public MoveModifier(float duration, float fromX, float toX, float fromY, float toY, IEaseFunction easeFunction) {
		super(duration, fromX, toX, fromY, toY, easeFunction);
	}

	@Override
	protected void onSetValues(IEntity item, float x, float y) {
		((Entity) item).setPosition(x, y);
	}
}
