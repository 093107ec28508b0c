// Stand-in for LayoutWeightElement: the share of a row's or column's free space.
package unnamed;

public final class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        // fill is dropped; in Compose, false lets the child stay under its share.
        super(WEIGHT, weight);
    }
}
