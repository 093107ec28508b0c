// Stand-in for the ComposeUiNode property setters: measure policy, modifier, locals and key hash onto the node.
package unnamed;

public final class ContextUtils {
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater((byte) 0);
    public static final NodeUpdater setModifier = new NodeUpdater((byte) 1);
    public static final NodeUpdater setLocalMap = new NodeUpdater((byte) 2);
    public static final NodeUpdater setCompositeKeyHash = new NodeUpdater((byte) 3);
}
