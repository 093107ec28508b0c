// Stand-in for requireLayoutNode(node).density: the owner whose density a node reads (declared only).
package unnamed;

public final class NodeOwners {
    public PointerNodeSource density;

    /**
     * Always throws here, even for an attached node, where requireLayoutNode would return its
     * layout node.
     */
    public static NodeOwners owner(BaseState node) { throw new IllegalStateException("not attached"); }
}
