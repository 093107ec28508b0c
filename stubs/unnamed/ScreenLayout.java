// Stand-in for maybeCachedBoxMeasurePolicy: children stacked at the alignment.
package unnamed;

public final class ScreenLayout {
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored, unlike Compose's Box.
        return MeasurePolicy.layout(MeasurePolicy.BOX, null, alignment);
    }

    public static MeasurePolicy layout(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }
}
