// Stand-in for rowMeasurePolicy (and, with a column alignment, columnMeasurePolicy) under the misleading name some screens use.
package unnamed;

public final class RememberScrollState {
    // A horizontal alignment makes a column; a vertical one a row.
    public static MeasurePolicy remember(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(alignment instanceof HorizontalAlignment ? MeasurePolicy.COLUMN : MeasurePolicy.ROW, arrangement, alignment);
    }

    /**
     * Builds a new policy on each call, where Compose's rowMeasurePolicy remembers it across
     * recompositions.
     */
    public static MeasurePolicy rowPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.ROW, arrangement, alignment);
    }

    public static MeasurePolicy measurePolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.ROW, arrangement, alignment);
    }
}
