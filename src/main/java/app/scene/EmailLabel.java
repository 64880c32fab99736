/*
 * Text label that shows a fixed contact address at y 140 in the dialog; its touch handler does
 * nothing but still reports every touch as handled.
 */
package app.scene;

import com.privanex.hammer.AlignedText;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class EmailLabel extends AlignedText
{
	final RatingDialog owner;

	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y)
	{
		if (touchEvent.isActionDown())
		{
		}
		return true;
	}

	EmailLabel(RatingDialog owner, float x, Font font, int alignment, VertexBufferObjectManager manager)
	{
		// The same string is passed to the constructor and to setAlignedText, which applies the
		// given alignment to it.
		super(x, 140, owner.activity, "contact@sampledev.example", font);
		setAlignedText(alignment, "contact@sampledev.example");
		this.owner = owner;
	}
}
