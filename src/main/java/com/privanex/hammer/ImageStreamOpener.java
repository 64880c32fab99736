/*
 * Opens one of two bundled asset images each time open() is called, picked by the index fixed at
 * construction.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ImageStreamOpener implements IInputStreamOpener {
    final MainActivity activity;
    public final int imageIndex;


    public ImageStreamOpener(MainActivity activity, int imageIndex) {
        super();
        this.imageIndex = imageIndex;
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        switch(this.imageIndex) {
            case 0: {
                return this.activity.getAssets().open("gfx/videoad.png");
            }
            // Any index other than 0, including negative ones, falls through to insta.png.
            default: {
                return this.activity.getAssets().open("gfx/insta.png");
            }
        }
    }
}
