// Stand-in for SnapshotStateMap: a map whose writes schedule a recomposition.
package unnamed;

import java.util.HashMap;

public final class ParameterStore extends HashMap<Object, Object> {
    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        LifecycleBinding.scheduleRecompose();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        LifecycleBinding.scheduleRecompose();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        LifecycleBinding.scheduleRecompose();
    }
}
