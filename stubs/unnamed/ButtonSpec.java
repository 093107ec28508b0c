// Stand-in for RowScope: the receiver of a row's (and a button's) content.
package unnamed;

public final class ButtonSpec {
    static final ButtonSpec INSTANCE = new ButtonSpec();

    // RowScope.weight(1f): the rest of the row.
    public static UiModifier scopedModifier(ButtonSpec scope, Shape modifier) {
        return UiModifier.of(modifier).then(new WeightModifier(1f, true));
    }
}
