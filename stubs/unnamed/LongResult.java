// Stand-in for a boxed Offset: two floats packed in a long (x high, y low), and Offset.plus.
package unnamed;

public final class LongResult {
    public final long value, packed;

    public LongResult(long value) {
        this.value = packed = value;
    }

    public static long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
