// Stand-in for Color equality: compares packed colour values bit for bit.
package unnamed;

public final class ColorUtils {
    public static boolean sameBits(long a, long b) {
        return a == b;
    }

    public static boolean colorsEqual(long a, long b) {
        return a == b;
    }
}
