// Stand-in for three library types under one renamed name: an animation result (end state, end reason), the holder of a platform MotionEvent (value), and a segment finder's boundary source (none here: SegmentFinder.DONE).
package unnamed;

public class SharedHolder {
    public final Object value;
    public final Object reason;
    public final byte kind;

    public SharedHolder(Object value, Object reason, byte kind) {
        this.value = value;
        this.reason = reason;
        this.kind = kind;
    }

    public int nextStart(int offset) { return -1; }

    public int nextEnd(int offset) { return -1; }

    public int previousStart(int offset) { return -1; }

    public int previousEnd(int offset) { return -1; }
}
