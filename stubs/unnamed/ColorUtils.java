// Stand-in for Color equality on packed colour values.
package unnamed;

public final class ColorUtils {
    public static boolean sameBits(long a, long b) {
        return a == b;
    }
}
