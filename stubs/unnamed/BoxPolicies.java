// Stand-in for a row policy factory (box) and maybeCachedBoxMeasurePolicy (create).
package unnamed;

public final class BoxPolicies {
    public static MeasurePolicy box(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.ROW, arrangement, alignment);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, while Compose's box policy honours it.
        return MeasurePolicy.layout(MeasurePolicy.BOX, null, alignment);
    }
}
