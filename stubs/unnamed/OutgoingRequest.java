// Stand-in for OkHttp's Request as the transport names it: the real Request built from the builder.
package unnamed;

import okhttp3.Request;

public final class OutgoingRequest {
    public final Request request;

    public OutgoingRequest(RequestSpec builder) {
        this.request = builder.url(builder.url).build();
    }
}
