/*
 * A PLAY text button at height 350. A press loads the options scene textures for the pending items
 * and sets the options scene as the one to resume. It then hides banners and shows an in-game ad
 * or resumes.
 */
package com.privanex.hammer;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends AlignedText {
    final MenuLayer menu;

    PlayButton(MenuLayer menu, float pX, Font pfont) {
        super(pX, 350, menu.activity, "PLAY", pfont);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = menu.activity;
            activity.optionsScene.loadSceneTextures(activity.pendingItems);

            activity.resumeSceneName ="optionsScene";
            activity.hideBannerAds();
            activity.showInGameAdOrResume();
        }
        return true;
    }
}
