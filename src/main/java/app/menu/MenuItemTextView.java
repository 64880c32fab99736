/*
 * A TextView used as a menu item view: initialize stores the item, shows its title and mirrors its
 * enabled flag, and the stored item then answers getItemData and isExpandable.
 */
package app.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Item view of the menu item layout: shows the item's title.
 */
public class MenuItemTextView extends TextView implements MenuItemView
{
	private MenuItemImpl itemData;

	public MenuItemTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void initialize(MenuItemImpl itemData)
	{
		this.itemData = itemData;
		setText(itemData.getTitle());
		setEnabled(itemData.isEnabled());
	}

	@Override
	public boolean isExpandable()
	{
		// Before initialize has run, itemData is null, so the view reports itself as not
		// expandable.
		return itemData != null && itemData.hasSubMenu();
	}

	@Override
	public MenuItemImpl getItemData()
	{
		return itemData;
	}
}
