// Stand-in for Constraints as a packed long: 16 bits each for min width, max width, min height, max height; 0xFFFF is unbounded.
package unnamed;

public final class Constraints {
    static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) field(minWidth) << 48 | (long) field(maxWidth) << 32 | (long) field(minHeight) << 16 | field(maxHeight);
    }

    /**
     * Clamps 65535 and up to unbounded, where Compose throws on a size it cannot represent.
     */
    static int field(int value) { return Math.min(value, 0xFFFF); }

    static int value(long packed, int shift) {
        int v = (int) (packed >>> shift) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long c) { return value(c, 48); }

    public static int maxWidth(long c) { return value(c, 32); }

    public static int minHeight(long c) { return value(c, 16); }

    public static int maxHeight(long c) { return value(c, 0); }

    public static boolean areEqual(long a, long b) { return a == b; }
}
