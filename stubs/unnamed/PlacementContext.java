// Stand-in for Placeable.PlacementScope: places a measured child at x, y.
package unnamed;

public final class PlacementContext {
    public static void placeChild(PlacementContext scope, SizedLayoutNode child, int x, int y) {
        child.drawContent((long) x << 32 | y & 0xFFFFFFFFL, 0f, null);
    }
}
