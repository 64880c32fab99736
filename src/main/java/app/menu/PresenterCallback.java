package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told by a presenter when its menu closes or a submenu opens.
 */
public interface PresenterCallback
{
	/**
	 * allMenusAreClosing tells whether the whole menu tree closes, not just this menu.
	 */
	void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

	/**
	 * @return true if the callback opened the submenu.
	 */
	boolean onOpenSubMenu(MenuBuilder subMenu);
}
