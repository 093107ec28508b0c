// Stand-in for the compiler's singleton lambdas and the small toolkit helpers merged beside them: empty content, Color(argb), toggleable, CardDefaults.cardColors.
package unnamed;

public final class ComposableSingletons {
    public static final ContentFunction defaultContent = (composer, changed) -> kotlin.Unit.INSTANCE;
    // The label of the security page's owner-token toggle.
    public static final ContentLambda buttonContent = new ComposableLambda(-1, new LabelContent("Manage other paired phones", (byte) 3));

    // Modifier.background(brush): the brush's colour behind the content.
    public static UiModifier withBrush(Shape modifier, Brush brush) {
        return UiModifier.of(modifier);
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

    public static long toLongValue(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static UiModifier toggleable(Shape modifier, boolean value, Boolean enabled, SemanticRole role, Invokable onValueChange) {
        UiModifier toggle = UiModifier.add(modifier, UiModifier.TOGGLE, 0L, onValueChange, value);
        toggle.b = enabled ? 1 : 0;
        return toggle;
    }

    public static CardColorSet cardColors(Palette palette) {
        return new CardColorSet(palette.surface, palette.onSurface, palette.surfaceVariant, ColorValues.withAlpha(0.38f, palette.onSurface));
    }
}
