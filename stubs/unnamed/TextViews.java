// Stand-in for Text as the plan form names it.
package unnamed;

public final class TextViews {
    public static void text(String text, Shape modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextSpec style, Composer composer, int changed, int changed1, int mask) {
        ActionButton.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
