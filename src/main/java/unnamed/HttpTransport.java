/*
 * Sends one JSON API call on behalf of a coroutine. request first checks that the endpoint is a
 * plain path under /api/ and that the method is GET, POST or DELETE, and logs an error and returns
 * null when either check fails. Otherwise it builds the URL from a base taken from a system
 * property, adds headers and, for POST, a UTF-8 JSON body, then launches the call on the client's
 * dispatcher. The callback gets the waiter through a ResumeOwner, and cancelling the waiter
 * cancels the call.
 */
package unnamed;

import android.util.CloseGuard;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class HttpTransport {

    /**
     * Volatile and copied into a local once per request, so a replacement client takes effect from
     * the next request and never mixes with the current one.
     */
    public volatile NetworkClient httpClient;

    public HttpTransport(NetworkClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Returns null if the endpoint fails validation, if the method is not GET, POST or DELETE, or
     * if the call already ran. Otherwise it returns whatever the waiter yields.
     */
    public final Object request(String method, String endpoint, String token, JSONObject body, kotlin.coroutines.Continuation<? super JSONObject> continuation) {
        // Only plain paths below /api/ are accepted: no dot segments, empty segments, schemes or control characters.
        invalid: {
            try {
                // Only the part before '?' is decoded and segment-checked, so the query may
                // contain slashes or dots.
                int queryIndex = TextSearch.indexOf(endpoint, '?', 0, 6);
                // Decoding first lets the checks below catch percent-encoded dots and slashes, not
                // only literal ones.
                String str = URLDecoder.decode(queryIndex == -1 ? endpoint : endpoint.substring(0, queryIndex), "UTF-8");
                // Both the raw and the decoded form must start with /api/, so an encoded prefix
                // cannot slip through.
                if (!Prefixes.startsWith(endpoint, "/api/", false)) {
                    break invalid;
                }
                if (!Prefixes.startsWith(str, "/api/", false)) {
                    break invalid;
                }
                List<String> segments = TextSearch.split(str, new char[]{'/'}, 6);
                if (!segments.isEmpty()) {
                    for (String segment : segments) {
                        if (Intrinsics.areEqual(segment, ".") || Intrinsics.areEqual(segment, "..")) {
                            break invalid;
                        }
                    }
                }
                // Rejects empty segments such as /api//x, which splitting alone would not flag.
                if (TextSearch.contains(str, "//", false)) {
                    break invalid;
                }
                // Raw and decoded text are scanned together, so these characters are rejected
                // whether written literally or percent-encoded.
                String combined = str + endpoint;
                for (int i = 0; i < combined.length(); i++) {
                    char ch = combined.charAt(i);
                    // "/api/x%0Ay" passes the raw scan, but its decoded form contains a line feed,
                    // so it is rejected.
                    if (CollectionsKt.listOf(new Character[]{'\\', '#', '\r', '\n'}).contains(ch)) {
                        break invalid;
                    }
                }
                // This check runs on the raw endpoint, so a scheme hidden in the query is rejected
                // too.
                if (TextSearch.contains(endpoint, "://", false)) {
                    break invalid;
                }
            } catch (Exception e) {
                // Any exception thrown during the checks counts as an invalid endpoint instead of
                // reaching the caller.
                break invalid;
            }
            // The match is case-sensitive, so "get" is rejected.
            if (CollectionsKt.listOf(new String[]{"GET", "POST", "DELETE"}).contains(method)) {
                RequestSpec builder = new RequestSpec((byte) 4);
                // The raw, still-encoded endpoint is appended here, not the decoded one. The base
                // is the system property when it is set and the built-in default otherwise.
                String str3 = System.getProperty("agentictrader.base.url", "https://app.example/service").concat(endpoint);
                if (Prefixes.startsWith(str3, "ws:", true)) {
                    str3 = "http:".concat(str3.substring(3));
                } else if (Prefixes.startsWith(str3, "wss:", true)) {
                    str3 = "https:".concat(str3.substring(4));
                }
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.parse(null, str3);
                builder.url = urlBuilder.build();
                // Sent with every method, telling HTTP caches not to store the response.
                builder.addHeader("Cache-Control", "no-store");
                // With a null token, no Authorization header is sent.
                if (token != null) {
                    builder.addHeader("Authorization", "Bearer ".concat(token));
                }
                ByteBody requestBody;
                if (Intrinsics.areEqual(method, "POST")) {
                    // A null body is sent as "{}".
                    String json = (body == null ? new JSONObject() : body).toString();
                    ContentType contentType = ContentTypes.parse("application/json; charset=utf-8");
                    Charset defaultCharset = TextCharsets.UTF_8;
                    String[] params = contentType.params;
                    // Params hold name/value pairs, so names sit only at even indexes. With no
                    // params, last is negative and the scan is skipped. For example,
                    // ["charset","utf-8"] gives last 0 and finds "utf-8".
                    int last = RuntimeHelpers.getProgressionLastElement(0, params.length - 1, 2);
                    String charsetName;
                    found: {
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                String name = params[index];
                                if (name != null && name.equalsIgnoreCase("charset")) {
                                    charsetName = params[index + 1];
                                    break found;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += 2;
                            }
                        }
                        charsetName = null;
                    }
                    Charset charset;
                    if (charsetName != null) {
                        try {
                            // forName throws IllegalArgumentException subclasses for both illegal
                            // and unsupported names, so either case falls into the UTF-8 fallback
                            // below.
                            charset = Charset.forName(charsetName);
                        } catch (IllegalArgumentException e) {
                            charset = null;
                        }
                    } else {
                        charset = null;
                    }
                    // An absent or unknown charset falls back to UTF-8 and is appended to the
                    // type. If reparsing that fails, the body goes out with no content type.
                    if (charset == null) {
                        charset = TextCharsets.UTF_8;
                        // Built from the parsed type's string form, so any parameters it already
                        // has come before the appended charset.
                        String withCharset = contentType + "; charset=utf-8";
                        contentType = null;
                        try {
                            contentType = ContentTypes.parse(withCharset);
                        } catch (IllegalArgumentException e) {
                            // the body is then sent without a content type
                        }
                    }
                    // The length counts bytes, not characters: {"a":"₹"} is 9 characters but 11
                    // bytes in UTF-8.
                    byte[] bytes = json.getBytes(charset);
                    int length = bytes.length;
                    Bounds.checkOffsetAndCount(bytes.length, 0L, length);
                    requestBody = new ByteBody(contentType, length, bytes);
                } else {
                    // GET and DELETE never carry a body.
                    requestBody = null;
                }
                NetworkClient client = this.httpClient;
                builder.method(method, requestBody);
                OutgoingRequest outgoingRequest = new OutgoingRequest(builder);
                PendingCall realCall = new PendingCall(client, outgoingRequest);
                CancellableWaiter waiter = new CancellableWaiter(1, RuntimeHelpers.intercepted(continuation));
                waiter.initCancellability();
                // Cancelling the waiter also cancels the underlying call.
                waiter.invokeOnCancellation(new CancelAction(realCall, (byte) 3));
                ResumeOwner resumeOwner = new ResumeOwner(waiter, method, endpoint);
                // A call executes at most once. A second attempt logs a warning and returns null.
                if (realCall.executed.compareAndSet(false, true)) {
                    // Android's CloseGuard is opened before the dispatcher can run the call, so
                    // strict mode can report a response whose body is never closed.
                    CloseGuard guard = new CloseGuard();
                    guard.open("response.body().close()");
                    realCall.closeGuard = guard;
                    // The launch doesn't wait; CallCallback gets the call and the ResumeOwner
                    // wrapping the waiter.
                    Launcher.launch(client.dispatcher, new CallCallback(realCall, resumeOwner), null, 6);
                    // The caller gets the waiter's current result, and if the callback hasn't
                    // resumed the waiter yet, the coroutine stays suspended until it does.
                    return waiter.getResult();
                }
                Diagnostics.warn("Already Executed");
                return null;
            }
            // A rejected method logs a different message from a rejected endpoint, which tells the
            // two failures apart in the logs.
            Diagnostics.error("Failed requirement.");
            return null;
        }
        // Every break out of the invalid block lands here, including those taken after an
        // exception in the checks.
        Diagnostics.error("Unsupported app destination.");
        return null;
    }
}
