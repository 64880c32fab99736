/*
 * Contract for views that show one menu item, expose it, and report expandability.
 */
package app.menu;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView
{
	public void initialize(MenuItemImpl itemData);
	public boolean isExpandable();
	public MenuItemImpl getItemData();
}
