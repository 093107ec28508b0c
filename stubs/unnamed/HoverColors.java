// Stand-in for the debug indication's overlay colour (black) and Color.copy(alpha).
package unnamed;

public final class HoverColors {
    public static final long base = ColorValues.black;

    public static long withAlpha(float alpha, long color) { return ColorValues.withAlpha(alpha, color); }
}
