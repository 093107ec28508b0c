// Stand-in for compose StateMapMutableEntriesIterator: the current entry, its map and the mod count it saw.
package unnamed;

import java.util.Map;

public final class MapEntryRecord {
    public final ParameterStore map;
    public Map.Entry entry;
    public int modCount;

    public MapEntryRecord(ParameterStore map) {
        this.map = map;
        this.modCount = map.modCount;
    }
}
