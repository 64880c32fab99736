package app.text;

import com.privanex.hammer.AlignedText;
import com.privanex.hammer.MainActivity;

import org.andengine.opengl.font.Font;

/**
 * A line of aligned text whose anchor sits at the left margin, at the given height.
 */
public class LabelText extends AlignedText
{
	public LabelText(float y, MainActivity activity, String text, Font font)
	{
		// The anchor x is always 4, the left margin; only the height comes from the caller.
		super(4, y, activity, text, font);
	}

	/** align: 0 = left, 1 = centre, 2 = right of the anchor. */
	public final void setLabel(int align, String text)
	{
		// The align value is passed on unchanged.
		setAlignedText(align, text);
	}
}
