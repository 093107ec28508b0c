// Stand-in for IntSize.toSize: the packed int size as a packed float size.
package unnamed;

public final class SizeUtils {
    public static long toSize(SizeValue size) {
        return (long) Float.floatToRawIntBits((int) (size.packed >> 32)) << 32 | Float.floatToRawIntBits((int) size.packed) & 0xFFFFFFFFL;
    }
}
