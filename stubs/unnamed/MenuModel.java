// Stand-in for androidx.appcompat MenuBuilder as its dialog helper calls it.
package unnamed;

import android.view.KeyEvent;

public interface MenuModel {
    boolean performItemAction(Object item, Object presenter, int flags);

    void close(boolean allMenusAreClosing);

    boolean performShortcut(int keyCode, KeyEvent event, int flags);
}
