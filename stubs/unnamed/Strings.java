// Stand-in for the ComposeUiNode property setters under the names most screens use: the same setters.
package unnamed;

public final class Strings {
    // Alignments (Android gravities) the layouts place children by.
    public static final HorizontalAlignment start = new HorizontalAlignment(android.view.Gravity.START);
    /**
     * In Compose, Alignment.Start, CenterHorizontally and Center are bias alignments, not Android
     * gravities. This stub stores Android gravity ints instead.
     */
    public static final HorizontalAlignment HORIZONTAL_ALIGNMENT = start;
    public static final HorizontalAlignment columnAlignment = start;
    public static final HorizontalAlignment defaultAlignment = start;
    public static final HorizontalAlignment startAlignment = start;
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(android.view.Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment scrollKey = NodeDefaults.topAlignment;
    public static final Alignment centerAlignment = new Alignment(android.view.Gravity.CENTER);
    public static final Alignment boxAlignment = centerAlignment;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(android.view.Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(android.view.Gravity.CENTER_VERTICAL);
    public static final Alignment topStart = new Alignment(android.view.Gravity.TOP | android.view.Gravity.START);
    public static final NodeUpdater setMeasurePolicy = ContextUtils.setMeasurePolicy;
    public static final NodeUpdater setPolicy = ContextUtils.setMeasurePolicy;
    public static final NodeUpdater SET_POLICY = ContextUtils.setMeasurePolicy;
    public static final NodeUpdater scrollStateLocal = ContextUtils.setMeasurePolicy;
    public static final NodeUpdater setModifier = ContextUtils.setModifier;
    public static final NodeUpdater SET_MODIFIER = ContextUtils.setModifier;
    public static final NodeUpdater shapeLocal = ContextUtils.setModifier;
    public static final NodeUpdater setLocalMap = ContextUtils.setLocalMap;
    public static final NodeUpdater setLocals = ContextUtils.setLocalMap;
    public static final NodeUpdater setKeyHash = ContextUtils.setCompositeKeyHash;
    public static final NodeUpdater SET_HASH = ContextUtils.setCompositeKeyHash;
    public static final NodeUpdater hashLocal = ContextUtils.setCompositeKeyHash;
}
