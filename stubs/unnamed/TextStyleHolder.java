// Stand-in for TextStyle: its span style, whose hasSameLayoutAffectingAttributes compares the layout-affecting attributes (declared only).
package unnamed;

public final class TextStyleHolder {
    public final Span spanStyle = new Span();

    public static final class Span {
        /**
         * Compares identity only, where Compose compares the attributes, so equal but distinct
         * spans count as different.
         */
        public boolean hasSameLayoutAffectingAttributes(Span other) { return this == other; }
    }
}
