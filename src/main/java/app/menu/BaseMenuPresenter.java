package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import com.privanex.hammer.R;

import java.util.ArrayList;

/**
 * Presenter that keeps menuView's children matched to the included items of the menu, reusing
 * existing views where possible.
 */
public abstract class BaseMenuPresenter implements MenuPresenter
{
	/**
	 * The context passed to the constructor.
	 */
	protected Context appContext;
	/**
	 * The context passed to {@link #initForMenu(Context, MenuBuilder)}.
	 */
	protected Context context;
	protected LayoutInflater inflater;
	public MenuBuilder menu;
	/**
	 * The view that holds the item views.
	 */
	public ActionMenuView menuView;
	private PresenterCallback callback;
	/**
	 * Layout resource inflated for new item views via {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
	 */
	private int itemLayoutId;

	public BaseMenuPresenter(Context context)
	{
		this.appContext = context;
		this.inflater = LayoutInflater.from(context);
		this.itemLayoutId = R.layout.menu_item;
	}

	@Override
	public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing)
	{
		// With no callback set, closing the menu has no effect here.
		if (callback != null)
			callback.onCloseMenu(menu, allMenusAreClosing);
	}

	@Override
	public final boolean expandItemActionView(MenuItemImpl item)
	{
		// Action views are never expanded here, so callers always get false.
		return false;
	}

	@Override
	public boolean onSubMenuSelected(SubMenuBuilder subMenu)
	{
		// A null submenu is passed on as the root menu; with no callback the selection is not
		// handled.
		if (callback != null)
			return callback.onOpenSubMenu(subMenu == null ? this.menu : subMenu);

		return false;
	}

	@Override
	public final boolean collapseItemActionView(MenuItemImpl item)
	{
		return false;
	}

	public abstract boolean isItemIncluded(MenuItemImpl item);

	@Override
	public final void setCallback(PresenterCallback cb)
	{
		this.callback = cb;
	}

	protected abstract boolean removeItemAt(ViewGroup viewGroup, int index);

	/**
	 * Bind the menu to the view based on the items.
	 */
	@Override
	public void updateMenuView(boolean cleared)
	{
		// Existing child views are reused where possible.
		ViewGroup parent = menuView;
		// Nothing can be bound until menuView has been set.
		if (parent == null)
		{
			return;
		}

		int childIndex = 0;

		if (this.menu != null)
		{
			// This runs before the visible item list is read from the menu.
			this.menu.flagActionItems();
			ArrayList<MenuItemImpl> visibleItems = this.menu.getVisibleItems();
			final int itemCount = visibleItems.size();
			for (int i = 0; i < itemCount; i++)
			{
				MenuItemImpl item = visibleItems.get(i);
				// Only included items use a child slot, so childIndex can fall behind i.
				if (isItemIncluded(item))
				{
					// Item currently shown by the view at this position, if any
					final View convertView = parent.getChildAt(childIndex);
					MenuItemImpl itemPresent = null;
					if (convertView instanceof MenuItemView)
					{
						itemPresent = ((MenuItemView) convertView).getItemData();
					}

					View itemView = getItemView(item, convertView, parent);
					// A reused view that showed another item keeps its pressed look and drawable
					// state unless reset here.
					if (item != itemPresent)
					{
						// Reset the state of a view that showed another item
						itemView.setPressed(false);
						itemView.jumpDrawablesToCurrentState();
					}

					// A newly inflated view is detached from any old parent first, because addView
					// fails on a view that already has a parent.
					if (itemView != convertView)
					{
						ViewGroup currentParent = (ViewGroup) itemView.getParent();
						if (currentParent != null)
						{
							currentParent.removeView(itemView);
						}
						menuView.addView(itemView, childIndex);
					}
					childIndex++;
				}
			}
		}

		// Drops the leftover children; if removeItemAt refuses one, the index moves past it so the
		// loop still ends.
		while (childIndex < parent.getChildCount())
		{
			if (!removeItemAt(parent, childIndex))
			{
				++childIndex;
			}
		}
	}

	@Override
	public void initForMenu(Context context, MenuBuilder menu)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.menu = menu;
	}

	public PresenterCallback getCallback()
	{
		return callback;
	}

	/**
	 * Returns a view bound to the given menu item, reusing convertView
	 * when it is an item view.
	 */
	public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent)
	{
		MenuItemView itemView;
		// Only an item view can be reused; anything else is replaced by a freshly inflated one.
		if (convertView instanceof MenuItemView)
		{
			itemView = (MenuItemView) convertView;
		}
		else
		{
			itemView = (MenuItemView) inflater.inflate(itemLayoutId, parent, false);
		}

		// initialize list item
		bindItemView(item, itemView);
		return (View) itemView;
	}

	/**
	 * Initialize a menu item.
	 * 
	 * @param itemData the data of the item to initialize
	 * @param itemView the list item view to initialize with the item data
	 */
	public abstract void bindItemView(MenuItemImpl itemData, MenuItemView itemView);
}
