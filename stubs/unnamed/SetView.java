// Stand-in for ScatterSet.asMutableSet: the elements of an ObjectMap as a java Set.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public final class SetView extends AbstractSet<Object> {
    public final ObjectMap map;

    public SetView(ObjectMap map) { this.map = map; }

    ArrayList<Object> present() {
        ArrayList<Object> items = new ArrayList<>();
        for (Object element : map.elements) if (element != null) items.add(element);
        return items;
    }

    /**
     * Iterates a copy, so removals leave map intact, unlike asMutableSet.
     */
    @Override
    public Iterator<Object> iterator() { return present().iterator(); }

    @Override
    public int size() { return present().size(); }
}
