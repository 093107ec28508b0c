// Stand-in for Shape: only a type here.
package unnamed;

public interface ShapeHolder {
}
