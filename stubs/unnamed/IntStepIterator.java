// Stand-in for IntProgressionIterator: steps through an int range, with hasNext read as the field hasMore.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntStepIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasMore;

    /**
     * This iterator only steps by one, while IntProgressionIterator also takes a step.
     */
    IntStepIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next++;
        hasMore = value < last;
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
