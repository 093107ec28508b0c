// Stand-in for androidx.compose.runtime.collection.MutableVector: content and size, growing on add.
package unnamed;

import java.util.Arrays;

public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(int capacity) { content = new Object[capacity]; }

    public void add(Object element) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(4, size * 2));
        content[size++] = element;
    }
}
