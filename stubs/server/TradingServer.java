// Stand-in for the owner's trading server: HTTP on 127.0.0.1, bearer checks, routing to the handler classes, JSON errors.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TradingServer {
    /** Who may call a route: nobody's token, the owner token, a session token, or either of the two. */
    public enum Auth { NONE, OWNER, SESSION, ANY }

    /** Marks a handler method `JSONObject name(Call call)`; the value is "METHOD /api/path/{param}". */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Route {
        String value();
        Auth auth() default Auth.SESSION;
    }

    /** A handler whose state moves with the clock; advance() runs before every request. */
    interface Clocked {
        void advance() throws JSONException;
    }

    /** A refusal: the status and the message the app shows. */
    public static final class ApiError extends RuntimeException {
        public final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public String method;
        public String path;
        public Map<String, String> params = new LinkedHashMap<>();
        public Map<String, String> query = new LinkedHashMap<>();
        public JSONObject body = new JSONObject();
        public boolean owner;
        public ServerState.Session session;

        public String param(String name) { return params.get(name); }

        public String query(String name, String otherwise) { return query.getOrDefault(name, otherwise); }

        /** A required text field of the body, trimmed. */
        public String text(String key) {
            String value = body.optString(key, "").trim();
            if (value.isEmpty() || body.isNull(key)) throw new ApiError(400, "Missing field: " + key + ".");
            return value;
        }
    }

    private static final class Handler {
        final String method;
        final String[] segments;
        final Auth auth;
        final Object target;
        final Method call;

        Handler(String method, String[] segments, Auth auth, Object target, Method call) {
            this.method = method;
            this.segments = segments;
            this.auth = auth;
            this.target = target;
            this.call = call;
        }
    }

    public final ServerState state = new ServerState();
    private final List<Handler> handlers = new ArrayList<>();
    private final Broker broker = new Broker(state);
    private final Paper paper = new Paper(state);
    private final Backtests backtests = new Backtests(state);
    private final Object[] targets = {new Pairing(state), new Workspace(state), new Market(state), broker, new Preparation(state), paper, new Policies(state), backtests};
    private HttpServer http;
    private boolean failNextPost;

    public TradingServer() {
        for (Object target : targets) {
            for (Method m : target.getClass().getDeclaredMethods()) {
                Route route = m.getAnnotation(Route.class);
                if (route == null) continue;
                String[] parts = route.value().split(" ", 2);
                m.setAccessible(true);
                handlers.add(new Handler(parts[0], parts[1].substring(1).split("/"), route.auth(), target, m));
            }
        }
    }

    public TradingServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        http.start();
        System.out.println("Stand-in trading server at " + baseUrl() + " · owner token " + ownerToken());
        return this;
    }

    /** The base URL the app's transport puts before "/api/...". */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/service"; }

    public String ownerToken() { return state.ownerToken; }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The next POST is carried out and recorded, then answered 503 so the app cannot know its outcome. */
    public synchronized void failNextPost() { failNextPost = true; }

    /** The user finishes the Kite login in the browser for this attempt (null: the newest waiting one). */
    public synchronized void completeBrokerLogin(String attemptId) throws JSONException { broker.complete(attemptId); }

    /** The saved Kite access token lapses, as it does each morning. */
    public synchronized void expireKiteSession() { state.tokenDate = state.today().minusDays(1); }

    /** The running download, or the next one, stops as failed with this error; null lets downloads finish. */
    public synchronized void failPreparation(String error) { state.preparationFailure = error; }

    /** A proposal for the symbol appears now, as the strategy's signal would make it. */
    public synchronized JSONObject propose(String symbol) throws JSONException { return paper.propose(symbol); }

    /** The backtest resource's inputs change, so its hash changes and runs on the old hash are refused. */
    public synchronized void changeBacktestResource(String resourceId) throws JSONException { backtests.change(resourceId); }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject out;
        try {
            out = dispatch(ex);
        } catch (ApiError e) {
            status = e.status;
            out = new JSONObject(Map.of("message", e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            out = new JSONObject(Map.of("message", "Server error: " + e));
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(bytes);
        }
    }

    private synchronized JSONObject dispatch(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        if (!raw.startsWith("/service/api/")) throw new ApiError(404, "Not found.");
        Call call = new Call();
        call.method = ex.getRequestMethod();
        call.path = raw.substring("/service".length());
        String[] segments = call.path.substring(1).split("/", -1);
        for (int i = 0; i < segments.length; i++) segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                call.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Handler handler = null;
        boolean pathKnown = false;
        for (Handler h : handlers) {
            Map<String, String> params = match(h.segments, segments);
            if (params == null) continue;
            pathKnown = true;
            if (h.method.equals(call.method)) {
                handler = h;
                call.params = params;
                break;
            }
        }
        if (handler == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
        try {
            for (Object target : targets) if (target instanceof Clocked) ((Clocked) target).advance();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        authorize(handler.auth, ex.getRequestHeaders().getFirst("Authorization"), call);
        if (call.method.equals("POST")) {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            try {
                call.body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw new ApiError(400, "The request body must be a JSON object.");
            }
        }
        JSONObject result;
        try {
            result = (JSONObject) handler.call.invoke(handler.target, call);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (call.method.equals("POST") && failNextPost) {
            failNextPost = false;
            throw new ApiError(503, "The server stopped before confirming this request. Inspect the saved outcome.");
        }
        return result;
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                if (segments[i].isEmpty()) return null;
                params.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return params;
    }

    private void authorize(Auth auth, String header, Call call) {
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        call.owner = token != null && state.isOwner(token);
        call.session = token == null || call.owner ? null : state.session(token);
        boolean allowed;
        switch (auth) {
            case NONE: allowed = true; break;
            case OWNER: allowed = call.owner; break;
            case SESSION: allowed = call.session != null; break;
            default: allowed = call.owner || call.session != null; break;
        }
        if (!allowed) {
            throw new ApiError(401, token == null ? "Sign-in required." : auth == Auth.OWNER ? "The owner token is not valid." : "The session is not valid or has expired.");
        }
    }

    public static void main(String[] args) throws Exception {
        new TradingServer().start();
        Thread.currentThread().join();
    }
}
