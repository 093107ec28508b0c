// Stand-in for androidx.appcompat ListMenuPresenter: the items of a menu as a list, and its adapter made on first use.
package unnamed;

import java.util.ArrayList;

public class ListPresenter implements MenuCallback {
    public final ArrayList<Object> items = new ArrayList<>();
    public PresenterAdapter adapter;
    public MenuCallback callback;

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (callback != null) callback.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        return callback != null && callback.onOpenSubMenu(subMenu);
    }
}
