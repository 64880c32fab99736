package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RectangleOrBodyStreamOpener implements IInputStreamOpener {
    public final int variant;
    final Object owner;

    public RectangleOrBodyStreamOpener(final Object owner,
            final int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Opens the image asset that belongs to this variant.
     * 
     * @return The image.
     */
    public final InputStream open() throws IOException {
        // Variant 0 expects owner to be a MainActivity; any other value expects a Hammer7Scene. A
        // mismatched owner throws ClassCastException.
        switch (this.variant) {
        default:
            return ((Hammer7Scene) this.owner).activity.getAssets().open(
                    "hammer_7/body.png");
        case 0:
            return ((MainActivity) this.owner).getAssets().open(
                    "gfx/rectangle.png");
        }
    }
}
