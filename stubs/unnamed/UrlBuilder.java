// Stand-in for OkHttp's HttpUrl.Builder as the transport names it: parses an absolute URL with the real HttpUrl.
package unnamed;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    public void parse(HttpUrl base, String input) {
        this.url = base == null ? HttpUrl.get(input) : base.resolve(input);
    }

    public HttpUrl build() {
        // Null before parse runs; OkHttp's build throws when the scheme or host is missing.
        return url;
    }
}
