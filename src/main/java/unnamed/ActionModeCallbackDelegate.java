/*
 * Adapts a TextActionCallback to the platform's floating ActionMode. The callback fills the menu
 * on create and on prepare, and its boundsProvider supplies the content rectangle. Its session is
 * closed when the mode is destroyed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackDelegate extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextActionCallback delegate;

    public ActionModeCallbackDelegate(TextActionCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.delegate.populateMenu(menu);
        // Returning false for an empty menu tells the platform not to start the action mode.
        if (menu.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        delegate.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
        FloatRect id = (FloatRect) delegate.boundsProvider.create();
        // Float edges are rounded to the nearest pixel, so a left edge of 3.5 becomes 4.
        rect.set(Math.round(id.left), Math.round(id.top), Math.round(id.right), Math.round(id.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.delegate.populateMenu(menu);
    }

}
