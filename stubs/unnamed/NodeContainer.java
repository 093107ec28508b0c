// Stand-in for kotlin.collections.builders.MapBuilder under its renamed name: keys, values, presence (negative = free slot), slot count and mod count.
package unnamed;

public class NodeContainer {
    public Object[] elements = new Object[0];
    public Object[] values;
    public int[] presence = new int[0];
    public int size;
    public int modCount;

    /**
     * size is left unchanged here, unlike MapBuilder, which also drops the entry's hash slot and
     * decrements its size.
     */
    public void removeEntryAt(int index) {
        presence[index] = -1;
        elements[index] = null;
        if (values != null) values[index] = null;
        modCount++;
    }
}
