// Stand-in for Placeable as LayerDrawer places it: only a type here.
package unnamed;

public abstract class DrawScope {
}
