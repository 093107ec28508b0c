// Stand-in for columnMeasurePolicy as the readiness panel names it.
package unnamed;

public final class ColumnPolicies {
    public static MeasurePolicy measurePolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.COLUMN, arrangement, alignment);
    }
}
