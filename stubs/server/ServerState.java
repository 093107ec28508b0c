// Stand-in for the owner's trading server: its in-memory state (owner token, devices, sessions, desk, setup, book, activity).
package server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerState {
    public static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    public static final BigDecimal STARTING_CASH = new BigDecimal("1000000.00");
    public static final Duration SESSION_LIFETIME = Duration.ofHours(8);

    public static final class Device {
        public String id;
        public String label;
        public String secretHash;
        public boolean active = true;
        public Instant createdAt;
        public Instant revokedAt;
    }

    public static final class Session {
        public String token;
        public Device device;
        public Instant expiresAt;
    }

    private final SecureRandom random = new SecureRandom();
    private final String seed = hex(24);
    public final String ownerToken = hex(24);
    /** Tests may fix the time; every time-dependent answer reads it. */
    public Clock clock = Clock.systemUTC();

    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();

    /** Bumped on every change that the desk document shows; the revision is derived from it. */
    public long version;
    public String mode = "manual";
    public String strategyMode = "";

    // Broker and market-data setup.
    public boolean credentialsConfigured;
    public String apiKey;
    public boolean accessTokenAvailable;
    /** The IST day the saved Kite access token was issued; Kite tokens last that day only. */
    public LocalDate tokenDate;
    public boolean profileVerified;
    public int catalogCount;
    public boolean streamRequested;
    /** Follows streamRequested while the token is valid; the handlers' advance() keeps it current. */
    public boolean feedConnected;
    public String automaticUniverse = "nifty50";
    public final List<String> selected = new ArrayList<>();
    public final Map<String, JSONObject> brokerAttempts = new LinkedHashMap<>();
    /** Reviewed exchange sessions by date. */
    public final Map<String, JSONObject> reviewedSessions = new TreeMap<>();
    public final List<JSONObject> basisReviews = new ArrayList<>();
    public final Set<String> quarantined = new TreeSet<>();

    /** The current preparation job, or null when none was ever started. */
    public JSONObject preparationJob;
    /** Guided-setup plans shown to the phone, by preview hash. */
    public final Map<String, JSONObject> guidedPlans = new LinkedHashMap<>();
    /** Test switch: when set, the running (or next) download stops as failed with this error. */
    public String preparationFailure;
    /** The host of the broker login URL the server answers; a test points it elsewhere to see the app refuse it. */
    public String loginHost = "kite.zerodha.com";
    /** How many stocks a download reads per second of the clock. */
    public int stocksPerSecond = 10;

    // Paper book.
    public BigDecimal cash = STARTING_CASH;
    public boolean kill;
    public boolean armed;
    public final List<JSONObject> holdings = new ArrayList<>();
    public final List<JSONObject> plans = new ArrayList<>();
    public final List<JSONObject> decisions = new ArrayList<>();
    public final List<JSONObject> orders = new ArrayList<>();
    public final List<JSONObject> fills = new ArrayList<>();
    /** Purchase previews by hash; a contribution must name one that is still valid. */
    public final Map<String, JSONObject> purchasePreviews = new LinkedHashMap<>();
    public Instant nextProposalAt;
    private long sequence;

    /** Newest last; ids increase. */
    public final List<JSONObject> activity = new ArrayList<>();
    public final Map<String, JSONObject> drafts = new LinkedHashMap<>();
    public final List<JSONObject> backtestResources = new ArrayList<>();
    public final List<JSONObject> backtestJobs = new ArrayList<>();

    public Instant now() { return clock.instant(); }

    public LocalDate today() { return LocalDate.now(clock.withZone(IST)); }

    /** A new id such as "ord-7"; ids of one prefix increase. */
    public String id(String prefix) { return prefix + "-" + (++sequence); }

    public boolean tokenValid() { return accessTokenAvailable && today().equals(tokenDate); }

    public boolean sessionVerified() { return profileVerified && tokenValid(); }

    public String jobState() { return preparationJob == null ? "" : preparationJob.optString("state"); }

    public boolean installed() { return "installed".equals(jobState()); }

    /** The stocks the feed and the strategy follow. */
    public List<String> universe() { return automaticUniverse.equals("nifty50") ? Market.NIFTY50 : selected; }

    public JSONObject holding(String symbol) {
        for (JSONObject h : holdings) if (h.optString("symbol").equals(symbol)) return h;
        return null;
    }

    /** Refuses a body that does not carry acknowledged:true. */
    public static void acknowledged(TradingServer.Call call) {
        if (!call.body.optBoolean("acknowledged")) throw new TradingServer.ApiError(400, "Review and acknowledge this change first.");
    }

    /** Refuses a body whose revision is not the desk's current one. */
    public void sameRevision(TradingServer.Call call) {
        if (!revision().equals(call.body.optString("revision"))) {
            throw new TradingServer.ApiError(409, "The desk changed since you reviewed it. Review the latest desk and try again.");
        }
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    public static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 32 lower-case hex characters that change whenever the desk changes. */
    public String revisionOverride;
    public String accountMode = "paper";

    public String revision() { return revisionOverride != null ? revisionOverride : sha256(seed + ":" + version).substring(0, 32); }

    public void changed() { version++; }

    public boolean isOwner(String token) { return MessageDigest.isEqual(token.getBytes(StandardCharsets.UTF_8), ownerToken.getBytes(StandardCharsets.UTF_8)); }

    /** A live session of an active device, or null. */
    public Session session(String token) {
        Session s = sessions.get(token);
        if (s == null) return null;
        if (!s.device.active || !now().isBefore(s.expiresAt)) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    public void revoke(Device device) throws JSONException {
        device.active = false;
        device.revokedAt = now();
        sessions.values().removeIf(s -> s.device == device);
        record("device_revoked", "Phone pairing revoked: " + device.label);
    }

    /** Appends an activity item; consequential changes land here so an unknown outcome can be inspected. */
    public JSONObject record(String kind, String summary) throws JSONException {
        JSONObject item = new JSONObject()
                .put("id", String.valueOf(activity.size() + 1))
                .put("kind", kind)
                .put("summary", summary)
                .put("at", now().toString());
        activity.add(item);
        changed();
        return item;
    }

    public BigDecimal holdingsValue() throws JSONException {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JSONObject h : holdings) {
            total = total.add(Market.lastPrice(h.getString("symbol"), now()).multiply(new BigDecimal(h.getString("quantity"))));
        }
        return total;
    }
}
