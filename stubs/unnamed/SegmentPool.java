// Stand-in for okio.SegmentPool: drained segments are left to the garbage collector instead of being pooled.
package unnamed;

public final class SegmentPool {
    public static void recycle(Segment segment) {
    }
}
