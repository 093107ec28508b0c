// Stand-in for FontWeight.Bold and SemiBold.
package unnamed;

public final class FontWeights {
    public static final FontWeight BOLD = FontWeight.Bold;
    public static final FontWeight SEMI_BOLD = TextWeight.strong;
}
