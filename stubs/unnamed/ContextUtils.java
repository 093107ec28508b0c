// Stand-in for the ComposeUiNode property setters: measure policy, modifier, locals and key hash onto the node; two alignments merged beside them.
package unnamed;

public final class ContextUtils {
    // Alignments as the setup flow names them.
    public static final Alignment alignment = Strings.centerAlignment;
    public static final VerticalAlignment centerAlignment = Strings.rowAlignment;
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater((byte) 0);
    public static final NodeUpdater setModifier = new NodeUpdater((byte) 1);
    public static final NodeUpdater setLocalMap = new NodeUpdater((byte) 2);
    public static final NodeUpdater setCompositeKeyHash = new NodeUpdater((byte) 3);
}
