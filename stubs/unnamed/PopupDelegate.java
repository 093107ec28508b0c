// Stand-in for AppCompatDelegateImpl.ActionModeCallbackWrapperV9: the delegate state whose popup it tears down.
package unnamed;

public final class PopupDelegate {
    public final Object popup;

    public PopupDelegate(Object popup) { this.popup = popup; }
}
