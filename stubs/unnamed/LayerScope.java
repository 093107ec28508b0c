// Stand-in for Placeable.PlacementScope.place(placeable, x, y): declaration only.
package unnamed;

public abstract class LayerScope {
    public static void place(LayerScope scope, DrawScope placeable, int x, int y) { }
}
