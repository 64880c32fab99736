/*
 * Gives the engine a fresh input stream for the arrow image, read from the activity's assets on
 * every call to open.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ArrowStreamOpener implements IInputStreamOpener
{

    public final InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/arrow.png");
    }

    ArrowStreamOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    final MainActivity activity;
}
