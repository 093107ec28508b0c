// Stand-in for FontWeight.Medium as the readiness panel names it.
package unnamed;

public final class FontWeightSpec {
    public static final FontWeight emphasis = new FontWeight(500);
}
