// Stand-in for columnMeasurePolicy as the settings cards name it.
package unnamed;

public final class ColumnLayouts {
    public static MeasurePolicy columnPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return GuideItemContent.columnPolicy(arrangement, alignment, composer, changed);
    }
}
