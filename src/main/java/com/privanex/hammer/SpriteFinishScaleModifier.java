package com.privanex.hammer;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Scale modifier that restarts the panel's background pulse when it finishes.
 */
final class SpriteFinishScaleModifier extends ScaleModifier {
	final ButtonPanelSprite sprite;
	final LevelScene scene;

	/**
	 * @param sprite The ButtonPanelSprite
	 * @param scene The LevelScene
	 */
	SpriteFinishScaleModifier(ButtonPanelSprite sprite, LevelScene scene) {
		// Zero duration and values; a caller must reset it with real values before registering it,
		// or it finishes at once.
		super(0, 0, 0f);
		this.sprite = sprite;
		this.scene = scene;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem) {
		// Restarting the background pulse here chains it after this modifier, so the background
		// keeps pulsing with the same 0.5 s, 0.8 to 1.0 scale as the one the panel first set up.
		sprite.backgroundPulseModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
		sprite.backgroundSprite.registerEntityModifier(sprite.backgroundPulseModifier);
		super.onModifierFinished(pItem);
	}

	@Override
	protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
