/*
 * Gives AndEngine a new stream over the nunchaku image from the activity's assets each time open
 * is called.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class NunchakuImageOpener implements IInputStreamOpener {

    final MainActivity activity;

    NunchakuImageOpener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {

        return this.activity.getAssets().open("gfx/nunchaku.png");
    }
}
