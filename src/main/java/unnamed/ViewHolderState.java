/*
 * Mutable record of one view with its tag, extra state, payload, edge coordinates and visibility.
 */
package unnamed;

import android.view.View;

public final class ViewHolderState {
    public View view;
    public Object tag;
    public Object extraState;
    public Object payload;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean visible;
}
