// Stand-in for MeasureScope: the layout direction a placement reads and Density.roundToPx.
package unnamed;

public interface MeasureSource {
    LayoutDirection getLayoutDirection();

    /**
     * Rounds the value as given and ignores density, unlike Compose's Density.roundToPx, which
     * multiplies dp by the density first.
     */
    default int roundToPx(float dp) { return Math.round(dp); }
}
