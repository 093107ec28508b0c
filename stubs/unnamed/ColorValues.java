// Stand-in for Color's constants and copy(alpha): colours are packed longs, sRGB ARGB in the high 32 bits, 16 unspecified.
package unnamed;

public final class ColorValues {
    public static final long unspecified = 16L;
    public static final long UNSET = unspecified;
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long black = 0xFF000000L << 32;

    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        // The low bits are dropped, so only sRGB colours come through intact, while Compose's
        // copy(alpha) keeps a colour's own space.
        return ((long) Math.round(alpha * 255) << 56) | ((argb & 0xFFFFFFL) << 32);
    }

    /** The Android colour int of a packed colour. */
    static int argb(long color) {
        return (int) (color >>> 32);
    }

    static boolean given(long color) {
        return color != unspecified && color != 0L;
    }
}
