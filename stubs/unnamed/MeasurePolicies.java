// Stand-in for columnMeasurePolicy as the scaffold names it.
package unnamed;

public final class MeasurePolicies {
    public static MeasurePolicy create(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.COLUMN, arrangement, alignment);
    }
}
