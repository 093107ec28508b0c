// Stand-in for LayoutWeightElement as the draft editor names it.
package unnamed;

public final class BorderSpec2 extends UiModifier {
    public BorderSpec2(float weight, boolean fill) {
        // The fill argument is ignored here, while Compose's LayoutWeightElement keeps it.
        super(WEIGHT, weight);
    }
}
