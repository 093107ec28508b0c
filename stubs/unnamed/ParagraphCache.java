// Stand-in for MultiParagraphLayoutCache: its last layout and density, and the text update (declared only).
package unnamed;

public final class ParagraphCache {
    public LayoutResult layoutResult;
    public Object density;

    public ParagraphCache(RichText text, TextStyleSpec style, Object fontResolver, int overflow, boolean softWrap, int maxLines, int minLines,
            EmptyItems placeholders) {
    }

    /**
     * The arguments are ignored and no layout is kept, unlike MultiParagraphLayoutCache.update,
     * which stores the new text and settings and drops its cached layout.
     */
    public void update(RichText text, TextStyleSpec style, Object fontResolver, int overflow, boolean softWrap, int maxLines, int minLines,
            EmptyItems placeholders) {
    }

    public void setDensity(Object density) { this.density = density; }
}
