// Stand-in for the text context-menu toolbar callback: fills the menu, its session, and the bounds of the selection (a FloatRect).
package unnamed;

import android.view.Menu;

public abstract class TextActionCallback {
    public Session session;
    public ActionTask boundsProvider;

    public abstract boolean populateMenu(Menu menu);

    public interface Session {
        void close();
    }
}
