// Stand-in for Button, OutlinedButton and TextButton: a clickable row that shows its content and runs onClick while enabled.
package unnamed;

public final class Buttons {
    static final byte FILLED = 0, OUTLINED = 1, TEXT = 2, MENU = 3;

    // Bit 2 of mask: enabled defaults to true.
    public static void button(ActionTask onClick, Shape modifier, boolean enabled, RoundedShape shape, Object colors, Object elevation, Object border,
            ContentLambda content, Composer composer, int changed, int mask) {
        // The colors, elevation and border arguments are ignored, while Material's Button applies
        // them.
        draw(FILLED, onClick, modifier, (mask & 4) != 0 || enabled, shape, null, content, composer);
    }

    public static void outlinedButton(ActionTask onClick, Shape modifier, boolean enabled, RoundedShape shape, ButtonColorSet colors,
            Object elevation, Object border, Object padding, ContentLambda content, Composer composer, int changed, int mask) {
        draw(OUTLINED, onClick, modifier, (mask & 4) != 0 || enabled, shape, colors, content, composer);
    }

    public static void textButton(ActionTask onClick, Shape modifier, boolean enabled, Object shape, Object colors, Object border,
            ContentLambda content, Composer composer, int changed, int mask) {
        // The shape, colors and border arguments are ignored, while Material's TextButton uses
        // them.
        draw(TEXT, onClick, modifier, (mask & 4) != 0 || enabled, null, null, content, composer);
    }

    static void draw(byte style, ActionTask onClick, Shape modifier, boolean enabled, RoundedShape shape, ButtonColorSet colors,
            ContentLambda content, Composer composer) {
        Palette p = ThemeColors.current(composer);
        long container = style == FILLED ? p.primary : 0L;
        long onContainer = style == FILLED ? p.onPrimary : style == MENU ? p.onSurface : p.primary;
        if (colors != null) {
            container = colors.container;
            onContainer = colors.content;
        }
        if (!enabled) {
            container = style == FILLED || colors != null ? ColorValues.withAlpha(0.12f, p.onSurface) : 0L;
            onContainer = ColorValues.withAlpha(0.38f, p.onSurface);
        }
        MeasurePolicy policy = MeasurePolicy.decorated(MeasurePolicy.BUTTON, container, shape == null ? CornerShapes.rounded(20f) : shape);
        policy.gravity = style == MENU ? android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.CENTER;
        policy.action = onClick;
        policy.enabled = enabled;
        if (style == OUTLINED) {
            // The border argument is ignored, and a fixed outline of width 1 takes the place of
            // the one Material's OutlinedButton draws.
            policy.borderWidth = 1f;
            policy.border = p.mutedColor;
        }
        policy.open(composer, modifier);
        MeasurePolicy.content(composer, onContainer, style == MENU ? null : ButtonSpec.INSTANCE, content);
        composer.end(true);
    }
}
