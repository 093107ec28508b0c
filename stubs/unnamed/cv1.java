// Stand-in for TextAnnotatedStringNode (short name cv1): its style t and the update calls (declared only).
package unnamed;

public final class cv1 extends qw0 {
    public py1 t;

    public cv1(zb text, py1 style, x90 fonts, Invokable onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Object placeholders) {
        this.t = style;
    }

    public boolean T0(zb text) { return false; }

    public boolean S0(py1 style, int minLines, int maxLines, boolean softWrap, x90 fonts, int overflow) { return false; }

    public boolean R0(Invokable onTextLayout, Object onPlaceholderLayout) { return false; }

    public void O0(boolean draw, boolean text, boolean layout, boolean callbacks) { }
}
