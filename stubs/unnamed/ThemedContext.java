// Stand-in for androidx.appcompat.view.ContextThemeWrapper: the platform ContextThemeWrapper.
package unnamed;

import android.content.Context;

public class ThemedContext extends android.view.ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
