// Stand-in for LayoutWeightElement as the setup flow names it: a step's equal share of the indicator row; and a colour strip's gap and width.
package unnamed;

public final class BorderSpec extends UiModifier {
    // The colour strip's vertical gap and width fraction.
    public static final float GAP = 8f, WIDTH = 1f;

    public BorderSpec(float weight, boolean fill) {
        // The fill argument is ignored here, while Compose's LayoutWeightElement keeps it.
        super(WEIGHT, weight);
    }
}
