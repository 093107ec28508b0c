// Stand-in for AppCompatDelegateImpl as its list-menu decor view reaches it: key dispatch and the panels it can close.
package unnamed;

import android.view.KeyEvent;

public interface WindowDelegate {
    boolean dispatchKey(KeyEvent event);

    Object getPanelState(int featureId);

    void closePanel(Object panel, boolean doCallback);
}
