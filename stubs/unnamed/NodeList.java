// Stand-in for androidx MutableVector: an array with a size, as the nodes read it.
package unnamed;

import java.util.Arrays;

public final class NodeList {
    public Object[] content;
    public int size;

    public NodeList(Object[] content) { this.content = content; }

    public void add(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2 + 1);
        content[size++] = item;
    }

    /**
     * Appends at the end whatever index is given, unlike MutableVector.addAll, which inserts the
     * items at that index.
     */
    public void addAll(int index, NodeList other) {
        for (int i = 0; i < other.size; i++) add(other.content[i]);
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
