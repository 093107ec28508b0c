// Stand-in for an R8-merged facade: kotlin.ResultKt.throwOnFailure, OutlinedTextField, SelectionContainer and the inbox icon cache.
package unnamed;

public final class ResultUtils {
    public static VectorIcon inboxIcon;

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** OutlinedTextField: label above an EditText that calls onValueChange as the user types, supporting text below. */
    public static void textField(String value, Invokable onValueChange, Shape modifier, boolean enabled, Object textStyle, ContentLambda label,
            ContentLambda supporting, TextTransformation transformation, KeyboardSettings keyboard, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, RoundedShape shape, Object colors, Composer composer, int changed) {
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
