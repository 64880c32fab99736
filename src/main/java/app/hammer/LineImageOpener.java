/*
 * Gives AndEngine a new stream for gfx/line.png from the scene's activity assets on each open()
 * call.
 */
package app.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LineImageOpener implements IInputStreamOpener {

    final HammerScene scene;

    LineImageOpener(HammerScene scene) {
        this.scene=scene;
    }

    @Override
    public final InputStream open() throws IOException {
        return scene.activity.getAssets().open("gfx/line.png");
    }

}
