// Stand-in for the owner's trading server: Kite credentials, browser login attempts, token exchange, catalog, feed subscriptions and reviews.
package server;

/*
 * Paths chosen here (the app's calling code for them is missing; use these):
 *   POST /api/setup/credentials         {api_key, api_secret} -> the setup object + message
 *   POST /api/setup/token               {request_token} -> the setup object + message (completes the newest waiting login attempt)
 *   POST /api/setup/subscriptions       {symbols:[NSE symbols]} -> the setup object + message (custom universe)
 *   POST /api/setup/basis-reviews       {symbol, date, finding: clear|quarantine, evidence} -> {message, review}
 *   POST /api/setup/price-basis-reviews {type, applies_from, note, securities: "SYM, SYM" or [..]} -> {message, review}
 * Paths the app names: POST /api/mobile/broker/login {} -> {login_url, attempt_id, expires_at, message};
 * GET /api/mobile/broker/login/{attempt} -> {attempt_id, state: waiting_for_login|verified|expired|superseded, message};
 * POST /api/setup/profile {} (409 when the Kite login is needed), /api/setup/catalog {}, /api/setup/connect {},
 * /api/setup/disconnect {} -> the setup object (+ message); POST /api/setup/session {date, open, close, source, reviewed};
 * POST /api/desk/universe/nifty50 {revision, acknowledged}.
 */

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Broker implements TradingServer.Clocked {
    static final Duration ATTEMPT_LIFETIME = Duration.ofMinutes(10);
    static final int STREAM_LIMIT = 50;

    private final ServerState state;

    Broker(ServerState state) { this.state = state; }

    @Override
    public void advance() throws JSONException {
        boolean connected = state.streamRequested && state.tokenValid();
        if (connected != state.feedConnected) {
            state.feedConnected = connected;
            state.changed();
        }
        for (JSONObject attempt : state.brokerAttempts.values()) {
            if (attempt.getString("state").equals("waiting_for_login") && !state.now().isBefore(Instant.parse(attempt.getString("expires_at")))) {
                attempt.put("state", "expired");
            }
        }
    }

    private JSONObject setup(String message) throws JSONException { return Workspace.setup(state).put("message", message); }

    static LocalDate date(String text, String what) {
        try {
            return LocalDate.parse(text.trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, what + " must be a date as YYYY-MM-DD.");
        }
    }

    /** The symbol as the catalog spells it (NSE:INFY reads INFY), or a refusal. */
    String catalogSymbol(String text) {
        String symbol = text.trim().toUpperCase();
        if (symbol.startsWith("NSE:")) symbol = symbol.substring(4);
        if (state.catalogCount == 0) throw new ApiError(409, "Import the NSE catalog first.");
        if (!Market.NIFTY50.contains(symbol)) throw new ApiError(400, symbol + " is not in the imported NSE catalog.");
        return symbol;
    }

    private static String message(String attemptState) {
        switch (attemptState) {
            case "waiting_for_login": return "Waiting for you to finish Zerodha login in the browser.";
            case "verified": return "Kite access verified. The saved session is ready for today.";
            case "superseded": return "A newer login attempt replaced this one. Start the login again if it is still needed.";
            default: return "This login attempt expired. Start the login from this app again.";
        }
    }

    @Route("POST /api/setup/credentials")
    JSONObject credentials(Call call) throws JSONException {
        String key = call.text("api_key");
        String secret = call.text("api_secret");
        if (!Pattern.matches("[A-Za-z0-9]{6,32}", key)) throw new ApiError(400, "The Kite API key is 6 to 32 letters and digits.");
        if (secret.length() < 8) throw new ApiError(400, "The Kite API secret is too short.");
        state.apiKey = key;
        state.credentialsConfigured = true;
        state.accessTokenAvailable = false;
        state.profileVerified = false;
        state.record("broker_credentials", "Kite app credentials saved (key ending " + key.substring(key.length() - 4) + ").");
        return setup("Kite app credentials saved. Sign in to Zerodha to verify access.");
    }

    @Route("POST /api/mobile/broker/login")
    JSONObject login(Call call) throws JSONException {
        if (!state.credentialsConfigured) throw new ApiError(409, "Set up the Kite app credentials first.");
        for (JSONObject attempt : state.brokerAttempts.values()) {
            if (attempt.getString("state").equals("waiting_for_login")) attempt.put("state", "superseded");
        }
        String id = "login-" + state.hex(8);
        Instant expires = state.now().plus(ATTEMPT_LIFETIME);
        state.brokerAttempts.put(id, new JSONObject().put("attempt_id", id).put("state", "waiting_for_login")
                .put("created_at", state.now().toString()).put("expires_at", expires.toString()));
        String url = "https://" + state.loginHost + "/connect/login?v=3&api_key=" + state.apiKey
                + "&redirect_params=" + URLEncoder.encode("attempt=" + id, StandardCharsets.UTF_8);
        return new JSONObject().put("login_url", url).put("attempt_id", id).put("expires_at", expires.toString())
                .put("message", message("waiting_for_login"));
    }

    @Route("GET /api/mobile/broker/login/{attempt}")
    JSONObject attempt(Call call) throws JSONException {
        JSONObject attempt = state.brokerAttempts.get(call.param("attempt"));
        if (attempt == null) throw new ApiError(404, "No login attempt has this id.");
        return new JSONObject(attempt.toString()).put("message", message(attempt.getString("state")));
    }

    /** The browser login finished for the attempt (null: the newest waiting one): today's access token is saved. */
    void complete(String attemptId) throws JSONException {
        JSONObject attempt = null;
        for (JSONObject a : state.brokerAttempts.values()) {
            if (attemptId == null ? a.getString("state").equals("waiting_for_login") : a.getString("attempt_id").equals(attemptId)) attempt = a;
        }
        if (attempt == null || !attempt.getString("state").equals("waiting_for_login")) {
            throw new ApiError(409, "No login attempt is waiting for the browser.");
        }
        attempt.put("state", "verified").put("verified_at", state.now().toString());
        state.accessTokenAvailable = true;
        state.tokenDate = state.today();
        state.profileVerified = true;
        state.record("broker_login", "Zerodha login completed; Kite access saved for " + state.today() + ".");
    }

    @Route("POST /api/setup/token")
    JSONObject exchange(Call call) throws JSONException {
        String token = call.text("request_token");
        if (!Pattern.matches("[A-Za-z0-9]{8,64}", token)) throw new ApiError(400, "The request token is the letters and digits after request_token= in the address.");
        try {
            // The request token is only checked for its form here and is never sent to Kite. In
            // Kite Connect, a request token is exchanged for the day's access token at the session
            // token endpoint, with a checksum built from the API key, the request token and the
            // API secret.
            complete(null);
        } catch (ApiError e) {
            throw new ApiError(409, "Start the Zerodha login from this app first; the request token belongs to that attempt.");
        }
        return setup("Request token exchanged. Kite access is verified for today.");
    }

    @Route("POST /api/setup/profile")
    JSONObject profile(Call call) throws JSONException {
        if (!state.credentialsConfigured || !state.tokenValid()) {
            state.profileVerified = false;
            throw new ApiError(409, "The saved Kite session needs a fresh Zerodha login.");
        }
        if (!state.profileVerified) {
            state.profileVerified = true;
            state.record("broker_profile", "Saved Kite session verified.");
        }
        return setup("Saved Kite session verified.");
    }

    @Route("POST /api/setup/catalog")
    JSONObject catalog(Call call) throws JSONException {
        if (!state.tokenValid()) throw new ApiError(409, "Verify Kite access before importing the NSE catalog.");
        // The imported catalog here is just the fixed Nifty 50 list. Kite's instrument dump lists
        // every instrument traded on NSE.
        state.catalogCount = Market.NIFTY50.size();
        state.record("catalog_import", "NSE catalog imported: " + state.catalogCount + " supported instruments.");
        return setup("NSE catalog imported: " + state.catalogCount + " supported instruments.");
    }

    @Route("POST /api/setup/connect")
    JSONObject connect(Call call) throws JSONException {
        if (!state.sessionVerified()) throw new ApiError(409, "Verify today's Kite session before connecting market data.");
        if (state.catalogCount == 0) throw new ApiError(409, "Import the NSE catalog before connecting market data.");
        if (state.universe().isEmpty()) throw new ApiError(409, "Choose the stocks to subscribe first.");
        state.streamRequested = true;
        advance();
        state.record("feed_connect", "Market data connected for " + Workspace.subscribed(state).size() + " stocks.");
        return setup("Market data connected. Pending fills and exits can resume with fresh quotes.");
    }

    @Route("POST /api/setup/disconnect")
    JSONObject disconnect(Call call) throws JSONException {
        if (state.streamRequested) {
            state.streamRequested = false;
            advance();
            state.record("feed_disconnect", "Market data disconnected. Fills and exits wait for fresh quotes.");
        }
        return setup("Market data is disconnected. Holdings remain open.");
    }

    @Route("POST /api/desk/universe/nifty50")
    JSONObject nifty50(Call call) throws JSONException {
        ServerState.acknowledged(call);
        state.sameRevision(call);
        state.automaticUniverse = "nifty50";
        state.selected.clear();
        state.record("universe", "Monitoring follows the official Nifty 50 basket; held stocks are retained.");
        return new JSONObject().put("message", "Following the official Nifty 50 basket.").put("universe", "nifty50");
    }

    @Route("POST /api/setup/subscriptions")
    JSONObject subscriptions(Call call) throws JSONException {
        JSONArray requested = call.body.optJSONArray("symbols");
        if (requested == null || requested.length() == 0) throw new ApiError(400, "Choose at least one stock.");
        List<String> symbols = new ArrayList<>();
        for (int i = 0; i < requested.length(); i++) {
            String symbol = catalogSymbol(requested.getString(i));
            if (!symbols.contains(symbol)) symbols.add(symbol);
        }
        for (JSONObject h : state.holdings) if (!symbols.contains(h.getString("symbol"))) symbols.add(h.getString("symbol"));
        if (symbols.size() > STREAM_LIMIT) throw new ApiError(400, "At most " + STREAM_LIMIT + " subscriptions, held stocks included.");
        state.automaticUniverse = "custom";
        state.selected.clear();
        state.selected.addAll(symbols);
        state.record("subscriptions", "Custom subscriptions: " + String.join(", ", symbols) + ".");
        return setup(symbols.size() + " stocks subscribed; held stocks are retained.");
    }

    private static LocalTime time(String text, String what) {
        try {
            return LocalTime.parse(text.trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, what + " must be a time as HH:MM.");
        }
    }

    /** A reviewed session {date, open, close, source}; a session on or before today is in use and stays as it is. */
    JSONObject reviewSession(String day, String open, String close, String source, boolean replaceUnused) throws JSONException {
        LocalDate date = date(day, "The session date");
        LocalTime from = time(open, "The opening time");
        LocalTime to = time(close, "The closing time");
        if (!from.isBefore(to)) throw new ApiError(400, "The session must open before it closes.");
        JSONObject session = new JSONObject().put("date", date.toString()).put("open", from.toString()).put("close", to.toString())
                .put("source", source.trim());
        JSONObject existing = state.reviewedSessions.get(date.toString());
        if (existing != null && !(existing.getString("open").equals(session.getString("open")) && existing.getString("close").equals(session.getString("close")))) {
            if (!date.isAfter(state.today())) throw new ApiError(409, "The session of " + date + " is already in use and cannot be overwritten.");
            if (!replaceUnused) throw new ApiError(409, "A different session is already reviewed for " + date + ".");
        }
        session.put("reviewed_at", state.now().toString());
        state.reviewedSessions.put(date.toString(), session);
        return session;
    }

    @Route("POST /api/setup/session")
    JSONObject session(Call call) throws JSONException {
        if (!call.body.optBoolean("reviewed")) throw new ApiError(400, "Confirm that you reviewed this session.");
        JSONObject session = reviewSession(call.text("date"), call.text("open"), call.text("close"), call.text("source"), true);
        state.record("session_review", "Exchange session reviewed: " + session.getString("date") + " " + session.getString("open") + "–" + session.getString("close") + ".");
        return new JSONObject().put("message", "Session of " + session.getString("date") + " saved.").put("session", session);
    }

    @Route("POST /api/setup/basis-reviews")
    JSONObject basis(Call call) throws JSONException {
        String symbol = catalogSymbol(call.text("symbol"));
        LocalDate date = date(call.text("date"), "The review date");
        if (date.isAfter(state.today())) throw new ApiError(400, "The review date cannot be in the future.");
        String finding = call.text("finding");
        if (!finding.equals("clear") && !finding.equals("quarantine")) throw new ApiError(400, "The finding is clear or quarantine.");
        String evidence = call.text("evidence");
        if (evidence.length() < 3) throw new ApiError(400, "Cite the evidence of your review.");
        boolean quarantined = finding.equals("quarantine") || state.quarantined.contains(symbol);
        if (finding.equals("quarantine")) state.quarantined.add(symbol);
        JSONObject review = new JSONObject().put("review_id", state.id("basis")).put("kind", "corporate_action").put("symbol", symbol)
                .put("date", date.toString()).put("finding", finding).put("evidence", evidence).put("quarantined", quarantined)
                .put("reviewed_at", state.now().toString());
        state.basisReviews.add(review);
        state.record("basis_review", "Basis review of " + symbol + " for " + date + ": " + finding + ".");
        return new JSONObject().put("review", review).put("message", quarantined && finding.equals("clear")
                ? symbol + " stays quarantined: a clear review cannot erase an existing quarantine."
                : quarantined ? symbol + " is quarantined; no new entries until the action is resolved." : "Basis review of " + symbol + " recorded.");
    }

    @Route("POST /api/setup/price-basis-reviews")
    JSONObject priceBasis(Call call) throws JSONException {
        String type = call.text("type");
        LocalDate from = date(call.text("applies_from"), "The applies-from date");
        String note = call.text("note");
        if (note.length() < 3) throw new ApiError(400, "Describe the reviewed change.");
        JSONArray securities = new JSONArray();
        Object given = call.body.opt("securities");
        String[] names = given instanceof JSONArray ? ((JSONArray) given).join(",").replace("\"", "").split(",") : call.text("securities").split("[,\\s]+");
        for (String name : names) if (!name.isBlank()) securities.put(catalogSymbol(name));
        if (securities.length() == 0) throw new ApiError(400, "Name the securities this review covers.");
        JSONObject review = new JSONObject().put("review_id", state.id("basis")).put("kind", "price_basis").put("type", type)
                .put("applies_from", from.toString()).put("note", note).put("securities", securities).put("reviewed_at", state.now().toString());
        state.basisReviews.add(review);
        state.record("price_basis_review", "Price basis reviewed (" + type + ") from " + from + " for " + securities.join(", ").replace("\"", "") + ".");
        return new JSONObject().put("review", review).put("message", "Price basis review recorded for " + securities.length() + " securities.");
    }
}
