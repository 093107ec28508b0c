/*
 * Exposes a byte source as an InputStream in one of two modes chosen by the mode byte. Mode 0
 * reads directly from a SegmentBuffer. Any other mode reads from a BufferedByteSource and refills
 * its buffer from the underlying source in 8192-byte requests whenever the buffer is empty. Each
 * method switches on mode and casts source to match, so the source's type must fit the mode. In
 * buffered mode, a closed source leads to Log2.illegalState("closed"), and close has an effect
 * only in that mode.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferInputStream extends InputStream {

    /**
     * 0 means source is a SegmentBuffer; every other value means it is a BufferedByteSource, and a
     * mismatch fails at the cast.
     */
    public final byte mode;
    public final ByteSource source;


    public BufferInputStream(ByteSource bufferedSource, byte mode) {
        source = bufferedSource;
        this.mode = mode;
    }

    private final void ensureOpen() {

    }


    /**
     * Reports only the bytes already buffered and never reads from the underlying source; the long
     * size is clamped to Integer.MAX_VALUE, so a size of 3000000000 is reported as 2147483647.
     */
    @Override
    public final int available() {
        switch (mode) {
            case 0:
                long buffer = ((SegmentBuffer) source).size;
                return (int) Math.min(buffer, 2147483647L);
            default:
                BufferedByteSource bufferedSource = (BufferedByteSource) source;
                int result;
                if (!bufferedSource.closed) {
                    SegmentBuffer buffer2 = bufferedSource.buffer;
                    result = (int) Math.min(buffer2.size, 2147483647L);
                } else {
                    // If illegalState returns normally, the stream reports 0 bytes available.
                    Log2.illegalState("closed");
                    result = 0;
                }
                return result;
        }
    }

    /**
     * In mode 0 closing does nothing; only the buffered source gets closed.
     */
    @Override
    public final void close() throws IOException {
        switch (mode) {
            case 1:
                ((BufferedByteSource) source).close();
                break;
        }
    }


    /**
     * Each byte is masked with 255 and so returned in the range 0..255, which means byte 0xFF
     * comes back as 255 and cannot be mistaken for the end-of-stream value -1.
     */
    @Override
    public final int read() {
        byte mode = this.mode;
        ByteSource source = this.source;
        int result;
        switch (mode) {
            case 0: {
                SegmentBuffer buffer = (SegmentBuffer) source;
                if (buffer.size > 0L) {
                    result = buffer.readByte() & 255;
                } else {
                    result = -1;
                }
                break;
            }
            default: {
                BufferedByteSource bufferedSource = (BufferedByteSource) source;
                SegmentBuffer buffer2 = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    if (buffer2.size == 0L) {
                        // When the buffer is empty, up to 8192 bytes are requested; -1 from
                        // readInto means the source is exhausted, so -1 is returned.
                        long gotResult = bufferedSource.source.readInto(8192L, buffer2);
                        result = gotResult == -1L ? -1 : (buffer2.readByte() & 255);
                    } else {
                        result = buffer2.readByte() & 255;
                    }
                } else {
                    // If illegalState returns normally, read yields 0.
                    result = 0;
                    Log2.illegalState("closed");
                }
            }
        }
        return result;
    }

    /**
     * Appends ".inputStream()" to the string form of whichever source this mode uses.
     */
    @Override
    public final String toString() {
        byte mode = this.mode;
        ByteSource source = this.source;
        String result;
        switch (mode) {
            case 0: {
                SegmentBuffer buffer = (SegmentBuffer) source;
                result = buffer + ".inputStream()";
                break;
            }
            default: {
                BufferedByteSource bufferedSource = (BufferedByteSource) source;
                result = bufferedSource + ".inputStream()";
                break;
            }
        }
        return result;
    }

    /**
     * Mode 0 uses InputStream's default transfer, which copies through read; buffered mode writes
     * segment arrays straight to out.
     */
    @Override
    public long transferTo(OutputStream out) throws IOException {
        switch (this.mode) {
            case 0:
                return super.transferTo(out);

            default: {
                long total;
                BufferedByteSource bufferedSource = (BufferedByteSource) this.source;
                SegmentBuffer buffer = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    total = 0;

                    // The loop keeps going while bytes are buffered or a refill of up to 8192
                    // bytes brings more; it ends when the buffer is empty and readInto returns -1.
                    while (buffer.size != 0L || bufferedSource.source.readInto(8192L, buffer) != -1L) {
                        long remaining = buffer.size;
                        // The total is counted before the bytes are written, and if out.write
                        // throws, no total is returned.
                        total += remaining;
                        RangeChecks.checkRange(remaining, 0L, remaining);
                        Segment s = buffer.head;

                        // Write out every buffered segment, recycling each one once drained.
                        while (remaining > 0L) {
                            // Each write stops at the end of the current segment, so with 10000
                            // bytes remaining and a segment spanning 0..8192, the loop writes 8192
                            // bytes and then 1808 bytes from the next segment.
                            int i = (int) Math.min(remaining, (long) (s.limit - s.pos));

                            out.write(s.data, s.pos, i);
                            s.pos += i;

                            long size = buffer.size;
                            // The buffer size drops by each chunk written, so it always matches
                            // the unread bytes left in the segments.
                            buffer.size = size - (long) i;
                            remaining -= (long) i;

                            // Once a segment is fully drained, it is unlinked, the head moves to
                            // the next segment, and the drained one goes back to the pool; s is
                            // reassigned so the recycled segment is not touched again.
                            if (s.pos == s.limit) {
                                Segment next = s.pop();
                                buffer.head = next;
                                SegmentPool.recycle(s);
                                s = next;
                            }
                        }
                    }
                    return total;
                } else {
                    Log2.illegalState("closed");
                    return 0;
                }
            }
        }
    }

    /**
     * Mode 0 delegates entirely to the buffer; buffered mode validates the range, refills only
     * when the buffer is empty, and may return fewer bytes than byteCount.
     */
    @Override
    public final int read(byte[] sink, int offset, int byteCount) {
        switch (mode) {
            case 0:
                return ((SegmentBuffer) source).read(sink, offset, byteCount);
            default: {
                BufferedByteSource bufferedSource = (BufferedByteSource) source;
                SegmentBuffer buffer = bufferedSource.buffer;
                int result = 0;
                if (!bufferedSource.closed) {
                    RangeChecks.checkRange((long) sink.length, (long) offset, (long) byteCount);
                    if (buffer.size == 0L) {
                        long gotResult = bufferedSource.source.readInto(8192L, buffer);
                        if (gotResult != -1L) {
                            result = buffer.read(sink, offset, byteCount);
                        } else {
                            result = -1;
                        }
                    } else {
                        result = buffer.read(sink, offset, byteCount);
                    }
                } else {
                    // If illegalState returns normally, result stays 0.
                    Log2.illegalState("closed");
                }

                return result;
            }
        }
    }
}
