/*
 * Opens one of two menu images from MainActivity's assets for AndEngine, chosen by the index fixed
 * at construction.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class MenuImageOpener implements IInputStreamOpener {

    /**
     * 0 selects the candle image; any other value, including a negative one, selects the rate
     * image.
     */
    public final int imageIndex;
    final MainActivity activity;

    public MenuImageOpener(final MainActivity activity, final int index) {
        imageIndex = index;
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {


        int imageIndex = this.imageIndex;
        switch (imageIndex) {
            case 0:
                return activity.getAssets().open("gfx/candle.png");
            default:
                return activity.getAssets().open("gfx/rate.png");
        }
    }
}
