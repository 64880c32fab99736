/*
 * Supplies the asset gfx/vibration.png as a fresh stream from the scene's activity each time the
 * vibration texture calls open.
 */
package app.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VibrationIconOpener
  implements IInputStreamOpener
{
  final HammerScene scene;
  
  VibrationIconOpener(HammerScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final InputStream open()
    throws IOException
  {
    return this.scene.activity.getAssets().open("gfx/vibration.png");
  }
}
