// Stand-in for an R8-merged facade: kotlin.ResultKt.throwOnFailure, OutlinedTextField, SelectionContainer, the inbox icon cache TextRange(start, end), observeReads, Flow.stateIn, a text field and the pointer change checks (the last two declared only).
package unnamed;

public final class ResultUtils {
    // Flow.stateIn(scope, started, initial): declared only.
    public static Object stateIn(Object flow, NodeScope scope, Object started, Object initial) { return null; }

    public static VectorIcon inboxIcon;

    // A library text field composable: declared only (no app screen shows it).
    public static void render(String value, Invokable onValueChange, Modifier modifier, boolean enabled, ColorsHolder colors, ComposableFunction leading,
            ComposableFunction trailing, TextStyleHolder style, ShapeHolder shape, ElevationHolder elevation, boolean singleLine, int minLines,
            int maxLines, KeyboardOptionsHolder keyboard, InteractionSourceHolder interactions, Composer composer, int changed) {
    }

    public static long packRange(int start, int end) { return (long) start << 32 | end & 0xFFFFFFFFL; }

    /**
     * Runs the block once without tracking reads; Compose's observeReads also calls the node back
     * when a state it read changes.
     */
    public static void observeReads(Object node, ActionTask block) { block.invoke(); }

    public static boolean isConsumed(PointerChange change) { return change.consumed; }

    /**
     * These checks always give false, while Compose's changedToDown, changedToUp and isOutOfBounds
     * read the change's pressed state and position.
     */
    public static boolean isRelease(PointerChange change) { return false; }

    public static boolean isPress(PointerChange change) { return false; }

    public static boolean isChangedToDown(PointerChange change) { return false; }

    public static boolean isOutOfBounds(PointerChange change, long size, long padding) { return false; }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** OutlinedTextField: label above an EditText that calls onValueChange as the user types, supporting text below. */
    public static void textField(String value, Invokable onValueChange, Shape modifier, boolean enabled, Object textStyle, ContentLambda label,
            ContentLambda supporting, TextTransformation transformation, KeyboardSettings keyboard, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, RoundedShape shape, Object colors, Composer composer, int changed) {
        // textStyle, keyboardActions and colors are ignored here; Compose's OutlinedTextField
        // applies all three.
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.FIELD);
        policy.text = value;
        policy.action = onValueChange;
        policy.enabled = enabled;
        policy.secret = transformation instanceof PasswordMask;
        policy.inputType = keyboard == null ? 1 : keyboard.keyboardType;
        policy.minLines = singleLine ? 1 : minLines;
        policy.maxLines = singleLine ? 1 : maxLines;
        policy.radius = shape == null ? 4f : shape.radius;
        Palette p = ThemeColors.current(composer);
        policy.border = p.mutedColor;
        policy.color = ActionButton.contentColor(composer);
        policy.open(composer, modifier);
        slot(composer, p.secondaryText, label);
        slot(composer, p.secondaryText, supporting);
        composer.end(true);
    }

    private static void slot(Composer composer, long color, ContentLambda content) {
        composer.startReplaceGroup(content == null ? -1 : -2);
        if (content != null) {
            MeasurePolicy.layout(MeasurePolicy.COLUMN, null, null).open(composer, null);
            MeasurePolicy.content(composer, color, null, content);
            composer.end(true);
        }
        composer.end(false);
    }

    /** SelectionContainer: its content in a column. */
    public static void selectable(Shape modifier, ContentLambda content, Composer composer, int changed) {
        MeasurePolicy.layout(MeasurePolicy.COLUMN, null, null).open(composer, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
