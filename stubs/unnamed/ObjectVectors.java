// Stand-in for the shared empty MutableVector.
package unnamed;

public final class ObjectVectors {
    public static final ObjectVector empty = new ObjectVector(0);
}
