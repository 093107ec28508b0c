// Stand-in for the CompositionLocal reader (k = currentValueOf): reads a local from a node.
package unnamed;

public final class g92 {
    public static Object k(Object node, Object local) { return null; }
}
