// Stand-in for MeasurePolicy as the type of a layout policy factory's result: a MeasurePolicy.
package unnamed;

public interface LayoutPolicy {
}
