// Stand-in for the geometry toString helper: a float with one decimal.
package unnamed;

public final class FloatFormat {
    public static String format(float value) { return String.valueOf(Math.round(value * 10f) / 10f); }
}
