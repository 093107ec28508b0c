// Stand-in for OkHttp's Request.Builder as the transport names it: the real builder with the url kept in a field.
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestSpec extends Request.Builder {
    // Orientation.Vertical, as the scrollable-modifier factory names it.
    public static final RequestSpec Vertical = new RequestSpec((byte) 0);
    public final byte kind;
    public HttpUrl url;

    public RequestSpec(byte kind) {
        this.kind = kind;
    }
}
