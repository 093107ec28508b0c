// Stand-in for the DelegatableNode helpers (requireLayoutNode, requireCoordinator, requireOwner): declared only, no node is attached here.
package unnamed;

public final class NodeUtils {
    public PointerNodeSource density;
    public LayoutDirectionType layoutDirection;
    public SizeValue measuredSize;
    public Object localMap;

    /**
     * Every helper here throws, even for an attached node, unlike Compose's, which return that
     * node's layout node, owner or coordinator.
     */
    public static NodeUtils requireLayoutNode(Object node) { throw new IllegalStateException("not attached"); }

    public static SessionHost requireOwner(Object node) { throw new IllegalStateException("not attached"); }

    public static NodeUtils requireCoordinator(Object node, int kind) { throw new IllegalStateException("not attached"); }
}
