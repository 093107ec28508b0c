// Stand-in for androidx.core ViewCompat's static state: the animators by view.
package unnamed;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap animators = new WeakHashMap();
}
