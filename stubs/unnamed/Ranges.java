// Stand-in for RangesKt.until (the ints from start up to, not including, end) and TextRange(start, end) packed in a long.
package unnamed;

public final class Ranges {
    public static long pack(int start, int end) { return (long) start << 32 | end & 0xFFFFFFFFL; }

    public static Iterable<Integer> until(int start, int end) {
        return () -> new IntStepIterator(start, end - 1);
    }
}
