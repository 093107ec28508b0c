// Stand-in for PersistentHashMapBuilderKeysIterator: the keys of the map (the HashMap needs no trie path).
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator<Object> {
    final Iterator<Object> keys;
    public final PathStep[] path;

    public KeyIterator(MapStorage map, PathStep[] path) {
        this.keys = map.keySet().iterator();
        this.path = path;
    }

    @Override
    public boolean hasNext() { return keys.hasNext(); }

    @Override
    public Object next() { return keys.next(); }

    @Override
    public void remove() { keys.remove(); }
}
