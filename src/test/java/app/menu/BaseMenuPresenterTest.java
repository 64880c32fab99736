/*
 * Robolectric tests of BaseMenuPresenter through an anonymous subclass that hides id 9, removes
 * views directly and binds each view to its item. updateMenuView is checked to keep the menu
 * view's children in step with the visible, included items, reusing the views it already has. The
 * callback tests show close and submenu events reaching PresenterCallback, with the root menu
 * given when the submenu is null.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseMenuPresenterTest {
	final Context context = RuntimeEnvironment.getApplication();

	/** Shows every item but the one with id 9. */
	final BaseMenuPresenter presenter = new BaseMenuPresenter(context) {
		@Override
		public boolean isItemIncluded(MenuItemImpl item) {
			return item.getItemId() != 9;
		}

		@Override
		protected boolean removeItemAt(ViewGroup viewGroup, int index) {
			// Removes the child directly and reports success, so updateMenuView can drop views
			// that are no longer needed.
			viewGroup.removeViewAt(index);
			return true;
		}

		@Override
		public void bindItemView(MenuItemImpl itemData, MenuItemView itemView) {
			// Binding initializes the view with its item, which sets the shown title and what
			// getItemData returns.
			itemView.initialize(itemData);
		}

		@Override
		public boolean isOverflowMenuShowing() {
			return false;
		}
	};

	/**
	 * Joins the titles of the menu view's children with spaces, in child order.
	 */
	String shown() {
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < presenter.menuView.getChildCount(); i++) {
			titles.append(((TextView) presenter.menuView.getChildAt(i)).getText()).append(' ');
		}
		return titles.toString().trim();
	}

	@Test
	public void theMenuViewKeepsInStepWithTheVisibleItemsAndReusesViews() {
		MenuBuilder menu = new MenuBuilder(context);
		menu.add(0, 1, 0, "Play");
		menu.add(0, 2, 0, "Help");
		menu.add(0, 9, 0, "Hidden");
		menu.add(0, 3, 0, "Exit");
		presenter.initForMenu(context, menu);
		// The menu view is set directly after initForMenu, so updateMenuView fills it.
		presenter.menuView = new ActionMenuView(context);
		presenter.updateMenuView(false);
		// "Hidden" has id 9, so isItemIncluded leaves it out.
		assertEquals("Play Help Exit", shown());
		TextView first = (TextView) presenter.menuView.getChildAt(0);
		TextView second = (TextView) presenter.menuView.getChildAt(1);
		menu.findItem(2).setVisible(false);
		presenter.updateMenuView(false);
		assertEquals("Play Exit", shown());
		// After Help is hidden, the existing views stay in place, and the second view is rebound
		// to Exit instead of a new one being made.
		assertSame(first, presenter.menuView.getChildAt(0));
		assertSame(second, presenter.menuView.getChildAt(1));
		assertSame(menu.findItem(3), ((MenuItemView) second).getItemData());
	}

	@Test
	public void closeAndSubMenuEventsReachTheCallback() {
		MenuBuilder menu = new MenuBuilder(context);
		presenter.initForMenu(context, menu);
		// With no callback set, the event is not handled.
		assertFalse(presenter.onSubMenuSelected(null));
		PresenterCallback callback = mock(PresenterCallback.class);
		presenter.setCallback(callback);
		presenter.onMenuClosed(menu, true);
		verify(callback).onCloseMenu(menu, true);
		SubMenuBuilder sub = (SubMenuBuilder) menu.addSubMenu("More");
		doReturn(true).when(callback).onOpenSubMenu(sub);
		assertTrue(presenter.onSubMenuSelected(sub));
		// A null submenu sends the root menu to onOpenSubMenu.
		presenter.onSubMenuSelected(null);
		verify(callback).onOpenSubMenu(menu);
	}
}
