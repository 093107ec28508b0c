// Stand-in for okio checkOffsetAndCount: fails when [offset, offset + count) is outside an array of size.
package unnamed;

public final class RangeChecks {
    public static void checkRange(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
