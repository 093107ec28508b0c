// Stand-in for okio.RealBufferedSource: a buffer in front of a raw source, and its closed flag.
package unnamed;

public final class BufferedByteSource implements ByteSource {
    /** Stand-in for okio.Source: reads up to byteCount bytes into sink, -1 at the end. */
    public interface RawSource {
        long readInto(long byteCount, SegmentBuffer sink);
    }

    public final SegmentBuffer buffer = new SegmentBuffer();
    public final RawSource source;
    public boolean closed;

    public BufferedByteSource(RawSource source) { this.source = source; }

    public void close() {
        // Okio's close also closes the raw source, but this one leaves it open.
        closed = true;
        buffer.head = null;
        buffer.size = 0;
    }
}
