/*
 * Walks the slots of a NodeContainer from index 0 up to its size, and mode picks what next
 * returns: an entry object, an item of elements or an item of values at that slot. Each next first
 * checks the modCount snapshot, then advances nextIndex, remembers the slot in lastReturned and
 * runs the inherited skipFreeSlots to move the cursor on.
 */
package unnamed;

import java.util.Iterator;

public final class ContainerIterator extends HashIterator implements Iterator, IteratorMarker {
    public final byte mode;

    public ContainerIterator(NodeContainer map, byte mode) {
        super(0);
        this.mode = mode;
        this.map = map;
        // No slot has been returned yet, so lastReturned starts at -1. expectedModCount captures
        // the container's count now, so checkForComodification can catch later structural changes.
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
        // Run once here so the cursor is already adjusted before the first next.
        skipFreeSlots();
    }

    @Override
    public final Object next() {
        byte type = this.mode;
        Object result = null;
        switch (type) {
            case 0: {
                checkForComodification();
                int index = this.nextIndex;
                NodeContainer container = (NodeContainer) this.map;
                if (index < container.size) {
                    this.nextIndex = index + 1;
                    this.lastReturned = index;
                    // Mode 0 builds a new ContainerEntry from the container and the slot index on
                    // every call.
                    result = new ContainerEntry(container, index);
                    skipFreeSlots();
                } else {
                    // Asking past size throws instead of returning the null result.
                    Diagnostics.throwNoSuchElement();
                }
                return result;
            }
            case 1: {
                checkForComodification();
                int index = this.nextIndex;
                NodeContainer container = (NodeContainer) this.map;
                if (index < container.size) {
                    this.nextIndex = index + 1;
                    this.lastReturned = index;
                    Object[] values = container.elements;
                    result = values[index];
                    skipFreeSlots();
                } else {
                    Diagnostics.throwNoSuchElement();
                }
                return result;
            }
            default: {
                checkForComodification();
                int index = this.nextIndex;
                NodeContainer container = (NodeContainer) this.map;
                if (index < container.size) {
                    this.nextIndex = index + 1;
                    this.lastReturned = index;
                    Object[] values = container.values;
                    // getClass() fails with NullPointerException if values is null, before the
                    // array read; lastReturned equals index at this point.
                    values.getClass();
                    result = values[this.lastReturned];
                    skipFreeSlots();
                } else {
                    Diagnostics.throwNoSuchElement();
                }
                return result;
            }
        }
    }
}
