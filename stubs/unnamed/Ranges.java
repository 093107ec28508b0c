// Stand-in for RangesKt.until: the ints from start up to, not including, end.
package unnamed;

public final class Ranges {
    public static Iterable<Integer> until(int start, int end) {
        return () -> new IntStepIterator(start, end - 1);
    }
}
