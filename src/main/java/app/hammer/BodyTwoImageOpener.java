/*
 * Supplies the asset hammer_8/body2.png as a fresh stream from the scene's activity each time a
 * texture source calls open.
 */
package app.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyTwoImageOpener
  implements IInputStreamOpener
{
  final Hammer8Scene scene;
  
  BodyTwoImageOpener(Hammer8Scene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final InputStream open()
    throws IOException
  {
    return this.scene.activity.getAssets().open("hammer_8/body2.png");
  }
}
