// Stand-in for ScatterSet.toVector: the present elements of a set in a vector.
package unnamed;

public final class ObjectSets {
    public static ObjectVector toVector(ObjectMap set) {
        ObjectVector vector = new ObjectVector(set.size);
        for (Object element : set.elements) if (element != null) vector.add(element);
        return vector;
    }
}
