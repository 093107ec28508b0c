// Stand-in for Color (boxed, with its companion): a packed colour value, and copy(alpha) on packed colours.
package unnamed;

public final class BuildInfo {
    public static final int version = 0;
    public static final long DEFAULT_VALUE = ColorValues.unspecified;

    public final long value;

    public BuildInfo(long value) {
        this.value = value;
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
