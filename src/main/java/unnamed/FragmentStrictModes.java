/*
 * Reports a fragment reuse as a strict-mode violation. reportFragmentReuse builds a
 * ContextException naming the fragment and its previous ID, logs it under the FragmentManager tag
 * when debug logging is on, then calls notifyAncestors and discards its result.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentStrictModes {
    public static final StrictPolicy defaultPolicy;

    static {
        defaultPolicy = StrictPolicy.DEFAULT;
    }

    // Walks up the parent chain; the lookup always ends with the default policy.
    public static StrictPolicy notifyAncestors(FragmentNode fragment) {
        while(fragment != null) {
            if(fragment.isAdded()) {
                fragment.parentManager();
            }
            fragment = fragment.parent;
        }
        return FragmentStrictModes.defaultPolicy;
    }

    public static final void reportFragmentReuse(FragmentNode fragment, String previousId) {
        FragmentStrictModes.showFragmentReuse(new ContextException(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousId));
        FragmentStrictModes.notifyAncestors(fragment).getClass();
    }

    public static void showFragmentReuse(ContextException violation) {
        // 3 is the value of Log.DEBUG, matching the Log.d call below.
        if(FragmentStack.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.source.getClass().getName(), violation);
        }
    }
}
