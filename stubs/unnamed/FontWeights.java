// Stand-in for FontWeight.Bold and SemiBold.
package unnamed;

public final class FontWeights {
    public static final wa0 BOLD = wa0.i;
    public static final wa0 SEMI_BOLD = TextWeight.strong;
}
