// Stand-in for rowMeasurePolicy as the draft editor names it.
package unnamed;

public final class RowPolicyFactory {
    public static MeasurePolicy rowPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.ROW, arrangement, alignment);
    }
}
