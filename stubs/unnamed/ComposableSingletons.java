// Stand-in for the compiler's singleton lambdas and the small toolkit helpers merged beside them: empty content, Color(argb), toggleable, CardDefaults.cardColors.
package unnamed;

public final class ComposableSingletons {
    public static final ContentFunction defaultContent = (composer, changed) -> kotlin.Unit.INSTANCE;
    // The label of the security page's owner-token toggle.
    public static final ContentLambda buttonContent = new ComposableLambda(-1, new ScreenContentFunction((byte) 10));

    // Modifier.background(brush): the brush's colour behind the content.
    public static UiModifier withBrush(Shape modifier, Brush brush) {
        // The brush is ignored and the modifier comes back unchanged, while Compose's
        // Modifier.background draws the colour behind the content.
        return UiModifier.of(modifier);
    }

    // Button labels and the security page's protections list (ScreenContentFunction kinds 6, 7, 9).
    public static final ContentLambda lambda1 = new ComposableLambda(-1, new ScreenContentFunction((byte) 6));
    public static final ContentLambda lambda2 = new ComposableLambda(-1, new ScreenContentFunction((byte) 7));
    public static final ContentLambda lambda3 = new ComposableLambda(-1, new ScreenContentFunction((byte) 9));

    // Icons.Filled.Check.
    public static Painter icon() {
        return new VectorIcon("Check");
    }

    public static long color(long argb) {
        return argb << 32;
    }

    public static long colorOf(long argb) {
        return argb << 32;
    }

    public static long fixedColor(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return ColorValues.argb(color);
    }

    public static long toLongValue(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static UiModifier toggleable(Shape modifier, boolean value, Boolean enabled, SemanticRole role, Invokable onValueChange) {
        // The role argument is ignored, while Compose's toggleable reports it to the accessibility
        // semantics.
        UiModifier toggle = UiModifier.add(modifier, UiModifier.TOGGLE, 0L, onValueChange, value);
        toggle.b = enabled ? 1 : 0;
        return toggle;
    }

    public static CardColorSet cardColors(Palette palette) {
        return new CardColorSet(palette.surface, palette.onSurface, palette.surfaceVariant, ColorValues.withAlpha(0.38f, palette.onSurface));
    }
}
