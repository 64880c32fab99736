/*
 * Opens the chainsaw image from the activity's assets for AndEngine. As an h1.j_2 implementation,
 * it forwards its b callback to MainActivity.onConsentFormLoadFailed and ignores the loader passed
 * in.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ChainsawImageOpener implements IInputStreamOpener, h1.j_2 {

    final MainActivity activity;

    public ChainsawImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(h1.i loader) {
        MainActivity.onConsentFormLoadFailed(activity);
    }

    @Override
    public final InputStream open() throws IOException {

        return this.activity.getAssets().open("gfx/chainsaw.png");
    }
}
