// Stand-in for the ComposeUiNode property setters as the draft editor names them: the same setters, and Alignment.Top merged beside them.
package unnamed;

public final class NodeDefaults {
    public static final VerticalAlignment topAlignment = new VerticalAlignment(android.view.Gravity.TOP);
    public static final NodeUpdater setMeasurePolicy = ContextUtils.setMeasurePolicy;
    public static final NodeUpdater setModifier = ContextUtils.setModifier;
    public static final NodeUpdater setLocalMap = ContextUtils.setLocalMap;
    public static final NodeUpdater setKeyHash = ContextUtils.setCompositeKeyHash;
}
