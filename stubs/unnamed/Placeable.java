// Stand-in for MeasureResult: only a type here.
package unnamed;

public interface Placeable {
}
