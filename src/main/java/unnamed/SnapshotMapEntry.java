/*
 * A map entry that copies its key and value from a record when it is built and writes changes back
 * to the backing map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SnapshotMapEntry implements Map.Entry, MapEntryMarker {
    public final MapEntryRecord node;
    public final Object key;
    public Object value;

    public SnapshotMapEntry(MapEntryRecord record) {
        this.node = record;
        Map.Entry entry = record.entry;
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry entry1 = record.entry;
        entry1.getClass();
        this.value = entry1.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        MapEntryRecord record = this.node;

        ParameterStore map = record.map;
        // If the map has changed since the record last saw it, this throws
        // ConcurrentModificationException before any write.
        if (map.readableRecord().modCount != record.modCount) {
            throw new ConcurrentModificationException();
        }
        Object oldValue = this.value;
        map.put(this.key, newValue);
        // The record takes the new count so that this entry's own write does not fail the next
        // check: counts of 4 and 4 pass, put raises the map's count to 5, and the record is set to
        // 5.
        record.modCount = map.readableRecord().modCount;

        this.value = newValue;

        return oldValue;
    }
}
