// Stand-in for TextLayoutInput: the text and the parameters it was laid out with.
package unnamed;

/**
 * Unlike Compose's TextLayoutInput, whose equals compares every parameter, this stub keeps
 * identity equality.
 */
public final class LayoutInput {
    public final RichText text;
    public final TextStyleSpec style;
    public final Object placeholders, density, layoutDirection, fontResolver;
    public final int maxLines, overflow;
    public final boolean softWrap;
    public final long constraints;

    public LayoutInput(RichText text, TextStyleSpec style, Object placeholders, int maxLines, boolean softWrap, int overflow, Object density,
            Object layoutDirection, Object fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
