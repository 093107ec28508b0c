// Stand-in for the ComposeUiNode property setters: measure policy, modifier, locals and key hash onto the node; two alignments merged beside them.
package unnamed;

public final class ContextUtils {
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater((byte) 0);
    public static final NodeUpdater setModifier = new NodeUpdater((byte) 1);
    public static final NodeUpdater setLocalMap = new NodeUpdater((byte) 2);
    public static final NodeUpdater setCompositeKeyHash = new NodeUpdater((byte) 3);

    // Alignments as the setup flow names them (built here: Strings reads this class's setters while it initialises).
    public static final Alignment alignment = new Alignment(android.view.Gravity.CENTER);
    public static final VerticalAlignment centerAlignment = new VerticalAlignment(android.view.Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment scrollKey = new VerticalAlignment(android.view.Gravity.TOP);
}
