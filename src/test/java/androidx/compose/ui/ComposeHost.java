package androidx.compose.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** A view group under the package name that Compose's views use. */
public class ComposeHost extends FrameLayout {
	/**
	 * Only the package name matters; the class adds nothing to FrameLayout.
	 */
	public ComposeHost(Context context) {
		super(context);
	}
}
