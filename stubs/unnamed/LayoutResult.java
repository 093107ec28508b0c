// Stand-in for TextLayoutResult: its input, paragraphs and size.
package unnamed;

public final class LayoutResult {
    public final LayoutInput input;
    public final Object paragraphs;
    public final long size;

    public LayoutResult(LayoutInput input, Object paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }
}
