// Stand-in for androidx.fragment.app.FragmentManager.isLoggingEnabled: whether FragmentManager logs at that level.
package unnamed;

import android.util.Log;

public final class FragmentStack {
    public static boolean isLoggingEnabled(int level) { return Log.isLoggable("FragmentManager", level); }
}
