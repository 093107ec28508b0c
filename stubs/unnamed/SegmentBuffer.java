// Stand-in for okio.Buffer as its input stream reads it: a chain of segments from head, size bytes in all.
package unnamed;

public final class SegmentBuffer implements ByteSource {
    public Segment head;
    public long size;

    public byte readByte() {
        // An empty buffer fails here with a NullPointerException, where okio's readByte throws
        // EOFException.
        Segment segment = head;
        byte value = segment.data[segment.pos++];
        size--;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return value;
    }

    // Reads from the head segment only, as okio does; -1 when empty.
    public int read(byte[] sink, int offset, int byteCount) {
        Segment segment = head;
        if (segment == null) return -1;
        int count = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, count);
        segment.pos += count;
        size -= count;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return count;
    }
}
