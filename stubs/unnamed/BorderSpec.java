// Stand-in for LayoutWeightElement as the setup flow names it: a step's equal share of the indicator row.
package unnamed;

public final class BorderSpec extends UiModifier {
    public BorderSpec(float weight, boolean fill) {
        super(WEIGHT, weight);
    }
}
