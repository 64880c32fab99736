/*
 * A menu sprite that, on a touch-down, asks MainActivity to open the bow listing and logs an
 * analytics event carrying the mode number that call returns.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BowButtonSprite extends Sprite {

    final MenuLayer parent;

    BowButtonSprite(final MenuLayer parent, TextureRegion region, VertexBufferObjectManager vbo) {

        super(0.0f, 0.0f, region, vbo);

        this.parent = parent;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float v, float v1) {

        // The base handler runs for its side effects, but its result is ignored; this method
        // returns true for every event, so the touch counts as consumed.
        super.onAreaTouched(touchEvent, v, v1);

        if(touchEvent.isActionDown()) {
            final MainActivity activity = parent.activity;
            final int directButtonMode = MainActivity.openBowListing(activity);
            // Values below -3 skip logging; for example, a return of 2 logs "directButtonMode_=_2"
            // under "direct_button_clicked".
            if (directButtonMode >= -3) {
                final String mode = "directButtonMode_=_" + Integer.toString(directButtonMode);
                activity.logAnalyticsEvent("direct_button_clicked", mode);
            }
        }
        return true;
    }
}
