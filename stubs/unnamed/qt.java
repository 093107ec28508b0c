// Stand-in for Constraints(minWidth, maxWidth, minHeight, maxHeight) with its default mask (bits 0-3: min 0, max unbounded).
package unnamed;

public final class qt {
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
