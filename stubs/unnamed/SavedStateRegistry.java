// Stand-in for androidx.savedstate.SavedStateRegistry: the restored state, handed out once per key.
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistry {
    public Bundle restoredState;

    public Bundle consumeRestoredStateForKey(String key) {
        // Returns null before any restore, unlike androidx, which throws IllegalStateException.
        if (restoredState == null) return null;
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) restoredState = null;
        return state;
    }
}
