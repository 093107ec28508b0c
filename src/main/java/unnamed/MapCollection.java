/*
 * A live collection view over a MapStorage. Kind 0 exposes entries; any other kind exposes keys.
 * Reads, clear and remove go straight to the backing map, so changes show both ways. add always
 * throws UnsupportedOperationException. size reads the map's size field for both kinds.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCollection extends AbstractCollectionBase {
    /**
     * 0 selects the entry view. Every other value selects the key view.
     */
    public final byte kind;
    public final MapStorage map;

    public MapCollection(MapStorage map, byte b) {
        super();
        this.kind = b;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // For a non-null stored value, the entry matches on equals. A null value
                    // counts as contained only if the key is actually present, which separates
                    // "mapped to null" from "absent".
                    Object obj2 = this.map.get(entry.getKey());
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    return entry.getValue() == null && this.map.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        MapStorage map = this.map;
        switch (b) {
            case 0:
                return new EntryIterator(map);
            default:
                // The key iterator gets eight fresh KeyPathStep objects on each call to
                // iterator().
                PathStep[] steps = new PathStep[8];
                for (int i = 0; i < 8; i++) {
                    steps[i] = new KeyPathStep((byte) 1);
                }
                return new KeyIterator(map, steps);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // Non-entries return false. Otherwise removal goes through map.remove(key, value),
                // and its result is returned.
                return this.map.remove(entry.getKey(), entry.getValue());
            default:
                MapStorage map = this.map;
                // Checking containsKey first makes the result true for any present key, including
                // one mapped to null, instead of relying on what remove returns.
                if (!map.containsKey(obj)) {
                    return false;
                }
                map.remove(obj);
                return true;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
