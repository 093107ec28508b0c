// Stand-in for Text under the names most screens use: a TextView with the style's size and weight and the given or content colour.
package unnamed;

public final class ActionButton {
    /**
     * Letter spacing, line height, overflow, soft wrap and minimum lines are ignored here, and a
     * font size in em falls back to the style's size; Compose Text applies all of them.
     */
    public static void text(String text, Shape modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextSpec style, Composer composer, int changed, int changed1, int mask) {
        TextStyling s = style != null ? (TextStyling) style : themeTypography(composer).bodyStyle;
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.TEXT);
        policy.text = text;
        policy.color = ColorValues.given(color) ? color : ColorValues.given(s.color) ? s.color : contentColor(composer);
        // A TextUnit in sp carries type 1 in bits 32-39 and the float value in the low bits.
        policy.size = (fontSize >>> 32 & 0xFF) == 1 ? Float.intBitsToFloat((int) fontSize) : s.size;
        policy.weight = fontWeight != null ? fontWeight.weight : s.weight;
        policy.maxLines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        policy.leaf(composer, modifier);
    }

    public static void label(String text, Shape modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextSpec style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void show(String text, Shape modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextSpec style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void render(String text, Shape modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextSpec style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    static Theme themeTypography(Composer composer) {
        Object theme = composer.consume(ThemeKey.LOCAL);
        return theme == null ? Theme.DEFAULT : (Theme) theme;
    }

    static long contentColor(Composer composer) {
        Object color = composer.consume(ContentColors.local);
        return color == null ? ColorValues.black : ((ColorValue) color).argb;
    }
}
