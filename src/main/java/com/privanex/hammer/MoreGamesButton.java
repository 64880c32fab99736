/*
 * A MORE GAMES text button, built by passing y and 510 to AlignedText. On finger-down it opens
 * more games and logs more_button_clicked with the call's result appended to the parameter.
 */
package com.privanex.hammer;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends AlignedText {
	final MenuLayer menu;

	MoreGamesButton(MenuLayer menu, float y, Font font) {
		super(y, 510, menu.activity, "MORE GAMES", font);
		this.menu = menu;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		if (sceneTouchEvent.isActionDown()) {
			final MenuLayer owner = menu;
			// The result of openMoreGames is joined by string conversion, so any returned value
			// ends up in the parameter text.
			owner.activity.logAnalyticsEvent("more_button_clicked", "moreButtonMode_=_" + owner.activity.openMoreGames());
		}

		return true;
	};

}
