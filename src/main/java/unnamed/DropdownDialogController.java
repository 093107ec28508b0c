/*
 * Connects a MenuDialog to its MenuModel and ListPresenter. A click on a row performs the matching
 * menu item. Dismissing the dialog tells the presenter that every menu has closed. A press and
 * release of the menu or back key closes the menu and dismisses the dialog. Any other key is
 * offered to the menu as a shortcut. The three fields are read without null checks, except in
 * onCloseMenu, so menu and presenter must be set before any dialog callback fires.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DropdownDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback
{
    public MenuModel menu;
    public MenuDialog dialog;
    public ListPresenter presenter;
    @Override
    public final void onCloseMenu(MenuModel closedMenu, boolean allMenusAreClosing)
    {
        // The dialog closes when every menu is closing or when the closed menu is this one.
        // Closing another submenu leaves it open.
        if ((allMenusAreClosing || closedMenu == this.menu) && this.dialog != null)
        {
            this.dialog.dismiss();
        }
    }
    @Override
    public final boolean onOpenSubMenu(MenuModel subMenu)
    {
        // Returning false means this controller does not open submenus.
        return false;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        MenuModel currentMenu = this.menu;
        ListPresenter listPresenter = this.presenter;
        PresenterAdapter adapter = listPresenter.adapter;
        // The adapter is created once and stored on the presenter, so later clicks reuse it. The
        // clicked position i indexes into that adapter's items.
        if (adapter == null)
        {
            adapter = new PresenterAdapter(listPresenter);
            listPresenter.adapter = adapter;
        }
        currentMenu.performItemAction(adapter.getItem(i), null, 0);
    }
    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        // Passing true reports that every menu is closing. The presenter learns of this however
        // the dialog was dismissed.
        this.presenter.onCloseMenu(this.menu, true);
    }
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent)
    {
        MenuModel currentMenu = menu;
        // Menu or back key: track the press so its release closes the menu
        if (i == 82 || i == 4)
        {
            // Only the first down event (action 0 with repeat count 0) starts tracking. Returning
            // true consumes it, so the shortcut path below never sees that press.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0)
            {
                Window window = this.dialog.getWindow();
                if (window != null)
                {
                    View decor = window.getDecorView();
                    if (decor != null)
                    {
                        KeyEvent.DispatcherState keyDispatcherState = decor.getKeyDispatcherState();
                        if (keyDispatcherState != null)
                        {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            }
            else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled())
            {
                Window window = this.dialog.getWindow();
                if (window != null)
                {
                    View decor = window.getDecorView();
                    if (decor != null)
                    {
                        KeyEvent.DispatcherState keyDispatcherState = decor.getKeyDispatcherState();
                        // On an up event (action 1) that was not canceled, the menu closes only if
                        // the dispatcher tracked this key from its down event. A release without
                        // that tracked press falls through to the shortcut path.
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(keyEvent))
                        {
                            currentMenu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        // This line receives every key not consumed above. That includes menu and back when the
        // window, decor view or dispatcher state is missing, and repeated or canceled events.
        return currentMenu.performShortcut(i, keyEvent, 0);
    }

}
