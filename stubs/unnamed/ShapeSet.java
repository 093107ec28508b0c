// Stand-in for Shapes (the theme's corner sizes); the widgets take their shapes from their callers.
package unnamed;

public final class ShapeSet {
    public ShapeSet(RoundedShape small, RoundedShape medium, int mask) {
    }
}
