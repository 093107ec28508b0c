// Stand-in for MapBuilder.EntryRef: the entry at one slot of the map, read and written through.
package unnamed;

import java.util.Map;

public final class ContainerEntry implements Map.Entry<Object, Object> {
    public final NodeContainer map;
    public final int index;

    public ContainerEntry(NodeContainer map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() { return map.elements[index]; }

    @Override
    public Object getValue() { return map.values[index]; }

    @Override
    public Object setValue(Object value) {
        Object old = map.values[index];
        map.values[index] = value;
        return old;
    }
}
