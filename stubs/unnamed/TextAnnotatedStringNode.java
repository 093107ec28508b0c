// Stand-in for TextAnnotatedStringNode: its style and the update calls (declared only).
package unnamed;

public final class TextAnnotatedStringNode extends BaseState {
    public TextStyleHolder style;

    public TextAnnotatedStringNode(StyledText text, TextStyleHolder style, FontFamilyResolver fonts, Invokable onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Object placeholders) {
        this.style = style;
    }

    /**
     * Always false here, where Compose's node returns true when the text changed.
     */
    public boolean updateText(StyledText text) { return false; }

    public boolean updateLayoutRelatedArgs(TextStyleHolder style, int minLines, int maxLines, boolean softWrap, FontFamilyResolver fonts, int overflow) { return false; }

    public boolean updateCallbacks(Invokable onTextLayout, Object onPlaceholderLayout) { return false; }

    public void doInvalidations(boolean draw, boolean text, boolean layout, boolean callbacks) { }
}
