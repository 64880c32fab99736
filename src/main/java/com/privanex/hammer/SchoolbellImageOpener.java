/*
 * Opens gfx/schoolbell.png from the activity's assets as a new stream on each open call, for
 * texture loading; a missing asset throws IOException.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SchoolbellImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    SchoolbellImageOpener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/schoolbell.png");
    }
}
