// Stand-in for columnMeasurePolicy as the indicator panel names it.
package unnamed;

public final class RowLayouts {
    public static MeasurePolicy columnPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.COLUMN, arrangement, alignment);
    }
}
