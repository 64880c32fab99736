/*
 * Supplies the asset gfx/key.png as a fresh stream from the scene's activity each time the key
 * texture calls open.
 */
package app.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class KeyIconOpener
  implements IInputStreamOpener
{
  final HammerScene scene;
  
  KeyIconOpener(HammerScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final InputStream open()
    throws IOException
  {
    return this.scene.activity.getAssets().open("gfx/key.png");
  }
}
