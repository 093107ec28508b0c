// Stand-in for androidx.core ViewCompat's static state as the popup listeners name it.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap registry = ViewSupport.animators;
}
