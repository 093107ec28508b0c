// Stand-in for TextStyle (short name py1): its span style a, whose b compares the layout-affecting attributes (declared only).
package unnamed;

public final class py1 {
    public final Span a = new Span();

    public static final class Span {
        public boolean b(Span other) { return this == other; }
    }
}
