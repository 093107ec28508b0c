// Stand-in for invalidateSemantics(node): declared only.
package unnamed;

public final class NodeUpdates {
    /**
     * Does nothing here, unlike Compose's invalidateSemantics, which asks the owner to recompute
     * the node's semantics.
     */
    public static void invalidateSemantics(Object node) { }
}
