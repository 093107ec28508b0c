// Stand-in for Stroke: the width of a stroked path, in dp.
package unnamed;

public final class StrokeStyle {
    public final float width;

    /**
     * Only width is kept: miter, cap and join are dropped here, while Compose's Stroke keeps all
     * three.
     */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
