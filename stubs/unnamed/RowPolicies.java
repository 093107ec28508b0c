// Stand-in for rowMeasurePolicy: a horizontal layout with the arrangement's gap.
package unnamed;

public final class RowPolicies {
    public static MeasurePolicy rowPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.ROW, arrangement, alignment);
    }
}
