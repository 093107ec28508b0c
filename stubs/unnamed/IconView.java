// Stand-in for Icon: a solid placeholder shape in the tint colour, 24 dp unless the modifier sizes it.
package unnamed;

/**
 * The icon argument is ignored, so every icon draws alike, unlike Icon, which paints the given
 * image.
 */
public final class IconView {
    public static void render(IconImage icon, String contentDescription, Shape modifier, long tint, Composer composer, int changed, int mask) {
        icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void show(IconImage icon, String contentDescription, Shape modifier, long tint, Composer composer, int changed, int mask) {
        icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(IconImage icon, String contentDescription, Shape modifier, long tint, Composer composer, int changed, int mask) {
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.ICON);
        policy.color = (mask & 8) == 0 && ColorValues.given(tint) ? tint : ActionButton.contentColor(composer);
        policy.text = contentDescription;
        policy.leaf(composer, modifier);
    }
}
