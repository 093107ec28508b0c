// Stand-in for IntSize.equals on packed longs.
package unnamed;

public final class PackedInts {
    public static boolean areEqual(long a, long b) { return a == b; }
}
