/*
 * Supplies the asset gfx/slide.png as a fresh stream from the scene's activity each time the slide
 * texture calls open.
 */
package app.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SlideIconOpener
  implements IInputStreamOpener
{
  final HammerScene scene;
  
  SlideIconOpener(HammerScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final InputStream open()
    throws IOException
  {
    return this.scene.activity.getAssets().open("gfx/slide.png");
  }
}
