package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Connects a MenuBuilder to the views that show it and reports menu events to a callback.
 */
public interface MenuPresenter
{

	/**
	 * Called before any update so the presenter knows its context and menu.
	 */
	void initForMenu(Context context, MenuBuilder menu);

	/**
	 * Rebuilds the item views from the current menu contents.
	 */
	void updateMenuView(boolean cleared);

	void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

	/**
	 * Called when a submenu is selected.
	 *
	 * @param subMenu
	 *                the selected submenu
	 * @return true if the subMenu was handled, false if not.
	 */
	boolean onSubMenuSelected(SubMenuBuilder subMenu);

	boolean isOverflowMenuShowing();

	void setCallback(PresenterCallback cb);

	/**
	 * Expands an menu item into an action button.
	 *
	 * @return True if the item was expanded, false otherwise.
	 */
	boolean expandItemActionView(MenuItemImpl item);

	/**
	 * Collapses an menu item from an action button back into a subitem.
	 *
	 * @return True if the item was collapsed, false otherwise.
	 */
	boolean collapseItemActionView(MenuItemImpl item);
}
