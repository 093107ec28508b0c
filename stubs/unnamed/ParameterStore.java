// Stand-in for SnapshotStateMap: a map whose writes schedule a recomposition and count as modifications (readableRecord().modCount).
package unnamed;

import java.util.HashMap;

/**
 * Writes go straight into this HashMap, outside any snapshot, unlike SnapshotStateMap, whose
 * writes stay in their snapshot until it applies.
 */
public final class ParameterStore extends HashMap<Object, Object> {
    public int modCount;

    public ParameterStore readableRecord() {
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        modCount++;
        LifecycleBinding.scheduleRecompose();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        modCount++;
        LifecycleBinding.scheduleRecompose();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        modCount++;
        LifecycleBinding.scheduleRecompose();
    }
}
