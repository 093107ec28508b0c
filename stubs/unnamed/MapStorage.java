// Stand-in for the compose runtime's PersistentHashMapBuilder: a mutable map whose size is read as a field.
package unnamed;

import java.util.HashMap;

public class MapStorage extends HashMap<Object, Object> {
    /**
     * Only put, remove and clear refresh size, while PersistentHashMapBuilder's size follows every
     * write.
     */
    public int size;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        size = super.size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        size = super.size();
        return old;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        size = super.size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
