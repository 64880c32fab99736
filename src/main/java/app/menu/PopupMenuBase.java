/*
 * Base for popup menus, where subclasses create the popup, bind a menu model and items, and reset;
 * setMode does nothing unless overridden.
 */
package app.menu;

import app.model.MenuModel;

public abstract class PopupMenuBase
{
	abstract public MenuPopup createPopup();
	abstract public void bindMenu(MenuModel menu);
	abstract public void bindItem(Object item);
	public void setMode(int mode) {}
	abstract public void reset();
}
