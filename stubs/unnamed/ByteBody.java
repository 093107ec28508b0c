// Stand-in for OkHttp's byte-array RequestBody as the transport names it: a real RequestBody.
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Checks no bounds and takes no offset, unlike OkHttp's byte-array body, which checks both.
 */
public final class ByteBody extends RequestBody {
    public final ContentType type;
    public final int length;
    public final byte[] bytes;

    public ByteBody(ContentType type, int length, byte[] bytes) {
        this.type = type;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return type == null ? null : type.mediaType;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(bytes, 0, length);
    }
}
