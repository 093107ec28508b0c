// Stand-in for the size modifiers (fillMax*, height, heightIn, size, wrapContent).
package unnamed;

public final class SizeModifier {
    public static final FillModifier fillMaxWidth = new FillModifier(UiModifier.FILL_WIDTH);
    public static final FillModifier fillWidth = fillMaxWidth;
    public static final UiModifier fillMax = fillMaxWidth.then(new FillModifier(UiModifier.FILL_HEIGHT));
    public static final ColorScheme Companion = ColorScheme.none;
    public static final ColorScheme BASE = ColorScheme.none;

    public static UiModifier fillMaxSize(Shape modifier) {
        return UiModifier.of(modifier).then(fillMax);
    }

    public static UiModifier fill(Shape modifier, float fraction) {
        return UiModifier.add(modifier, UiModifier.FILL_WIDTH, fraction, 0, 0, 0);
    }

    public static UiModifier height(Shape modifier, float height) {
        return UiModifier.add(modifier, UiModifier.HEIGHT, height, 0, 0, 0);
    }

    // Bit 0 of mask: no minimum; bit 1: no maximum.
    public static UiModifier heightIn(Shape modifier, float min, float max, int mask) {
        // A bound left out becomes 0 here, while Compose defaults it to Dp.Unspecified, which
        // leaves that side unbounded.
        return UiModifier.add(modifier, UiModifier.HEIGHT_IN, (mask & 1) != 0 ? 0 : min, (mask & 2) != 0 ? 0 : max, 0, 0);
    }

    public static UiModifier size(float size) {
        return UiModifier.add(null, UiModifier.WIDTH, size, 0, 0, 0).then(UiModifier.add(null, UiModifier.HEIGHT, size, 0, 0, 0));
    }

    public static UiModifier wrapContent(Shape modifier) {
        return UiModifier.add(modifier, UiModifier.WRAP, 0, 0, 0, 0);
    }
}
