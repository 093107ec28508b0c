// Stand-in for okio.Segment: a run of bytes data[pos, limit) in a buffer's chain of segments.
package unnamed;

public final class Segment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public Segment next;

    // Unlinks this segment and returns the one after it.
    public Segment pop() {
        // There is no prev link, unlike okio's circular list.
        Segment after = next;
        next = null;
        return after;
    }
}
