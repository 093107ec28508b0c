// Stand-in for the composition-local map a node keeps: the locals in force where the node was composed.
package unnamed;

import java.util.HashMap;

public class CompositionLocalMap {
    final HashMap<Object, Object> values = new HashMap<>();

    public final Object get(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof LocalKey ? ((LocalKey) local).defaultValue() : null;
    }
}
