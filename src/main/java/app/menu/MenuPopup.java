/*
 * Contract for a popup that shows, dismisses, reports visibility and exposes its ListView.
 */
package app.menu;

import android.widget.ListView;

public interface MenuPopup
{
	boolean isShowing();

	void dismiss();

	void show();

	ListView getListView();
}
