// Stand-in for androidx.collection MutableScatterSet's storage as the recompose loop scans it: elements, their metadata words (a byte per slot, 0x80 = empty) and size.
package unnamed;

import java.util.Arrays;

public class ObjectMap {
    static final long EMPTY_GROUP = 0x80808080808080FFL;
    public Object[] elements = new Object[0];
    public long[] metadata = {EMPTY_GROUP};
    public int size;

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[metadata.length - 1] = EMPTY_GROUP;
        size = 0;
    }
}
