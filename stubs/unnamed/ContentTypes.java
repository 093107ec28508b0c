// Stand-in for OkHttp's MediaType parser as the transport names it: throws IllegalArgumentException on a malformed type.
package unnamed;

public final class ContentTypes {
    public static ContentType parse(String text) {
        return new ContentType(text);
    }
}
