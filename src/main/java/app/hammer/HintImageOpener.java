/*
 * Gives AndEngine a new stream for the hint image, read through the scene's activity assets each
 * time open() is called.
 */
package app.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens the hint image from the assets
 */

final class HintImageOpener implements IInputStreamOpener {

    final HammerScene scene;

    HintImageOpener(HammerScene scene) {
        this.scene=scene;
    }

    @Override
    public final InputStream open() throws IOException {
        return scene.activity.getAssets().open("gfx/hint.png");
    }
}
