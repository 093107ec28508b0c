// Stand-in for Typography under the names the screens read: Material 3's sizes and weights behind each entry.
package unnamed;

public final class Theme {
    static final Theme DEFAULT = new Theme();

    /**
     * Only size and weight are set, while Material 3's entries also fix font family, line height
     * and letter spacing.
     */
    public final TextStyling bodyStyle = new TextStyling(14, 400);
    public final TextStyling borderColor = bodyStyle;
    public final TextStyling captionStyle = new TextStyling(12, 500);
    public final TextStyling labelStyle = new TextStyling(14, 500);
    public final TextStyling titleStyle = new TextStyling(16, 500);
    public final TextStyling hintStyle = new TextStyling(12, 400);
    public final TextStyling footnoteStyle = hintStyle;
    public final TextStyling noteStyle = hintStyle;
    public final TextStyling smallText = hintStyle;
    public final TextStyling secondaryStyle = hintStyle;
    public final TextStyling disabledColor = hintStyle;
    public final TextStyling smallStyle = new TextStyling(11, 500);
    public final TextStyling textColor = smallStyle;
    public final TextStyling contentColor = new TextStyling(16, 400);
    public final TextStyling colors = titleStyle;
    public final TextStyling primaryText = new TextStyling(22, 400);
    public final TextStyling surfaceColor = primaryText;
    public final TextStyling typography = new TextStyling(24, 400);
}
