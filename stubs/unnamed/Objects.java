// Stand-in for a merged facade: Card, Checkbox, HorizontalDivider, Intrinsics.areEqual and throwUninitializedPropertyAccessException, the button colour tokens.
package unnamed;

public final class Objects {
    // tokens for ThemeColors.fromToken: primary, onPrimary, onSurface
    public static final int containerToken = 0;
    public static final int contentToken = 1;
    public static final int disabledContainerToken = 2;
    public static final int disabledContentToken = 2;
    public static final float disabledContainerAlpha = 0.12f;
    public static final float disabledContentAlpha = 0.38f;

    // The setup flow's "Change decision policy" label.
    public static final ContentLambda emptyOptions = new ComposableLambda(-1, new ScreenContentFunction((byte) 11));

    // Modifier.background(color, shape).
    public static UiModifier withAlignment(Shape modifier, long color, RoundedShape shape) {
        return UiModifier.add(modifier, UiModifier.BACKGROUND, color, shape, null);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    // The box follows the checked state and shows it; the row around it takes the taps.
    public static void checkbox(boolean checked, Invokable onCheckedChange, boolean enabled, Object colors, Composer composer, int changed) {
        // enabled and colors are ignored here, so the box always reacts; Material's Checkbox takes
        // no input when enabled is false.
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.CHECKBOX);
        policy.value = checked;
        policy.action = onCheckedChange;
        policy.leaf(composer, null);
    }

    // Bit 1 of mask: default thickness (1 dp); bit 2: default colour (outline).
    public static void divider(Shape modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.DIVIDER);
        policy.size = (mask & 2) != 0 ? 1f : thickness;
        policy.color = (mask & 4) != 0 ? ThemeColors.current(composer).mutedColor : color;
        policy.leaf(composer, modifier);
    }

    public static void horizontalDivider(Shape modifier, float thickness, long color, Composer composer, int changed, int mask) {
        divider(modifier, thickness, color, composer, changed, mask);
    }

    /**
     * elevation is ignored here, so the card never gets the shadow or tonal elevation that
     * Material's Card applies.
     */
    public static void card(Shape modifier, RoundedShape shape, CardColorSet colors, Object elevation, BorderLine border, ContentLambda content,
            Composer composer, int changed) {
        MeasurePolicy policy = MeasurePolicy.decorated(MeasurePolicy.COLUMN, colors.container, shape);
        if (border != null) {
            policy.borderWidth = border.width;
            policy.border = border.brush.color;
        }
        policy.open(composer, modifier);
        MeasurePolicy.content(composer, colors.content, DrawScope2.INSTANCE, content);
        composer.end(true);
    }
}
