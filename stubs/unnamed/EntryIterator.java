// Stand-in for PersistentHashMapBuilderEntriesIterator: the entries of the map.
package unnamed;

import java.util.Iterator;

/**
 * Reads the backing map's entry set directly and keeps no trie path.
 */
public final class EntryIterator implements Iterator<Object> {
    final Iterator<?> entries;

    public EntryIterator(MapStorage map) { entries = map.entrySet().iterator(); }

    @Override
    public boolean hasNext() { return entries.hasNext(); }

    @Override
    public Object next() { return entries.next(); }

    @Override
    public void remove() { entries.remove(); }
}
