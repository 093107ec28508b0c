// Stand-in for Icon: a solid placeholder shape in the tint colour, 24 dp unless the modifier sizes it.
package unnamed;

public final class IconView {
    public static void icon(VectorIcon icon, String contentDescription, Shape modifier, long tint, Composer composer, int changed, int mask) {
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.ICON);
        policy.color = ColorValues.given(tint) ? tint : ActionButton.contentColor(composer);
        policy.text = contentDescription;
        policy.leaf(composer, modifier);
    }
}
