// Stand-in for the AppCompatDelegateImpl runnable that shows the action-mode popup: the state it shows.
package unnamed;

public final class PopupHolder {
    public final PopupState state;

    public PopupHolder(PopupState state) { this.state = state; }
}
