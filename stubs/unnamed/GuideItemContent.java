// Stand-in for columnMeasurePolicy: a vertical layout with the arrangement's gap.
package unnamed;

public final class GuideItemContent {
    public static MeasurePolicy columnPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.COLUMN, arrangement, alignment);
    }
}
