/*
 * Opens gfx/bow.png from the activity's assets as a new stream on each open call, for loading into
 * a texture; a missing asset throws IOException.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BowImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    BowImageOpener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/bow.png");
    }
}
