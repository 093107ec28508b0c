// Stand-in for kotlin MapBuilder.Itr under its renamed name (zt0, which it extends, is the same class with short names): the iterator state over a NodeContainer, named.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class HashIterator extends zt0 {
    public Object map;
    public int nextIndex;
    public int lastReturned;
    public int expectedModCount;

    public HashIterator() { super(); }

    public HashIterator(int unused) { super(unused); }

    public final void checkForComodification() {
        if (((NodeContainer) map).modCount != expectedModCount) throw new ConcurrentModificationException();
    }

    public final void skipFreeSlots() {
        NodeContainer container = (NodeContainer) map;
        while (nextIndex < container.size && container.presence[nextIndex] < 0) nextIndex++;
    }

    @Override
    public boolean hasNext() { return nextIndex < ((NodeContainer) map).size; }

    @Override
    public void remove() {
        checkForComodification();
        if (lastReturned == -1) Checks.fail("Call next() before removing element from the iterator.");
        NodeContainer container = (NodeContainer) map;
        // No mutability check here; Kotlin's MapBuilder iterator throws
        // UnsupportedOperationException once the map is built read-only.
        container.removeEntryAt(lastReturned);
        lastReturned = -1;
        expectedModCount = container.modCount;
    }
}
