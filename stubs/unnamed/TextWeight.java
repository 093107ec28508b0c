// Stand-in for FontWeight.SemiBold as the widget kit names it.
package unnamed;

public final class TextWeight {
    public static final wa0 strong = new wa0(600);
    public static final wa0 STRONG = strong;
}
