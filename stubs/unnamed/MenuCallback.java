// Stand-in for androidx.appcompat MenuPresenter.Callback: told when a menu closes or a submenu opens.
package unnamed;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
