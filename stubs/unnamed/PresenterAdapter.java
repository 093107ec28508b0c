// Stand-in for ListMenuPresenter.MenuAdapter: the presenter's items by position.
package unnamed;

public final class PresenterAdapter {
    public final ListPresenter presenter;

    public PresenterAdapter(ListPresenter presenter) { this.presenter = presenter; }

    public Object getItem(int position) { return presenter.items.get(position); }
}
