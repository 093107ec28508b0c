// Stand-in for FontWeight.SemiBold as the widget kit names it.
package unnamed;

public final class TextWeight {
    public static final FontWeight strong = new FontWeight(600);
    public static final FontWeight STRONG = strong;
}
