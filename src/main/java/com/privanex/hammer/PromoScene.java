/*
 * Loading scene that adds a menu layer on top of its content and restarts the progress bar's scale
 * animation on demand.
 */
package com.privanex.hammer;

public final class PromoScene extends LoadingScene {
	final MainActivity activity;

	menus.MenuLayer menuLayer;

	public PromoScene(final MainActivity activity) {
		super(activity);
		this.activity = activity;
		this.attachChild(
				menuLayer = new menus.MenuLayer(activity.activity, activity.titleFont, activity.smallFont, this,
						new AdListener(this)));

		// The sort right after setting z-index 20 puts the menu above the loading content
		// immediately.
		menuLayer.setZIndex(20);
		sortChildren();
	}

	@Override
	public final void animateProgress() {
		// Unregister before reset so the same modifier is never registered twice while it restarts
		// with new parameters.
		progressFill.unregisterEntityModifier(scaleModifier);
		scaleModifier.reset(2.8F, 0.7777778F, 0.0F, 1.0F, 1.0F);
		progressFill.registerEntityModifier(scaleModifier);
	}

	public final boolean isMenuShown() {
		return menuLayer.isShown();
	}
}
