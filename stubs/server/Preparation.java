// Stand-in for the owner's trading server: today's data preparation job, its audit, the guided setup review and the install.
package server;

/*
 * Paths (all named by the app): GET /api/desk/preparation/audit -> {preparation:{job_id, state, universe, snapshot_at,
 * total, completed}, source_validation:{hashes_valid, same_ist_date, coverage_valid}, sources:[{name, sha256}]};
 * POST /api/desk/preparation/download {universe, request_id, revision, acknowledged} -> the desk's preparation object
 * {job, download_prerequisites, ml_configured} (the same request_id answers the same job);
 * POST /api/desk/preparation/guided/preview {revision, strategy_mode} -> {preview_sha256, plan};
 * POST /api/desk/preparation/guided/confirm {preview_sha256, acknowledged} -> {message};
 * POST /api/desk/preparation/install {preview_sha256, revision, strategy_mode, calendar_csv ("YYYY-MM-DD,HH:MM,HH:MM" lines),
 * reference, calendar_reviewed, basis_reviewed, policy_reviewed, correct_unused_calendar} -> {message}.
 * Job states: downloading (completed of total, stocksPerSecond) -> ready_for_review -> installed; failed (the
 * failPreparation switch) or interrupted (the Kite token lapsed) carry "error".
 */

import java.time.Duration;
import java.time.Instant;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Preparation implements TradingServer.Clocked {
    private static final Map<String, Integer> UNIVERSES = Map.of("nifty50", 50, "nifty100", 100, "nifty500", 500);

    private final ServerState state;

    Preparation(ServerState state) { this.state = state; }

    @Override
    public void advance() throws JSONException {
        JSONObject job = state.preparationJob;
        if (job == null || !job.getString("state").equals("downloading")) return;
        String error = state.preparationFailure != null ? state.preparationFailure : !state.tokenValid() ? "kite_session_lapsed" : null;
        if (error != null) {
            job.put("state", error.equals("kite_session_lapsed") ? "interrupted" : "failed").put("error", error);
            state.record("preparation_stopped", "Preparation " + job.getString("job_id") + " stopped: " + error + ".");
            return;
        }
        long seconds = Duration.between(Instant.parse(job.getString("started_at")), state.now()).getSeconds();
        int completed = (int) Math.min(job.getInt("total"), seconds * state.stocksPerSecond);
        if (completed == job.getInt("completed")) return;
        job.put("completed", completed);
        state.changed();
        if (completed < job.getInt("total")) return;
        String day = state.today().toString();
        Instant done = Instant.parse(job.getString("started_at")).plusSeconds((completed + state.stocksPerSecond - 1) / state.stocksPerSecond);
        job.put("state", "ready_for_review").put("snapshot_at", done.toString()).put("sources", new JSONArray()
                .put(new JSONObject().put("name", "NSE index constituents").put("sha256", ServerState.sha256(job.getString("universe") + day)))
                .put(new JSONObject().put("name", "Kite completed daily candles").put("sha256", ServerState.sha256(job.getString("job_id") + day)))
                .put(new JSONObject().put("name", "NSE symbol catalog").put("sha256", ServerState.sha256("catalog" + state.catalogCount))));
        state.record("preparation_ready", "Today's " + job.getString("universe") + " data is ready for review (" + completed + " stocks).");
    }

    private boolean ready() { return state.jobState().equals("ready_for_review") || state.installed(); }

    @Route("GET /api/desk/preparation/audit")
    JSONObject audit(Call call) throws JSONException {
        JSONObject job = state.preparationJob == null ? new JSONObject() : state.preparationJob;
        boolean ready = ready();
        boolean sameDay = ready && Instant.parse(job.getString("snapshot_at")).atZone(ServerState.IST).toLocalDate().equals(state.today());
        return new JSONObject()
                .put("preparation", new JSONObject().put("job_id", job.optString("job_id")).put("state", job.optString("state"))
                        .put("universe", job.optString("universe")).put("snapshot_at", job.optString("snapshot_at"))
                        .put("total", job.optInt("total")).put("completed", job.optInt("completed")))
                .put("source_validation", new JSONObject().put("hashes_valid", ready).put("same_ist_date", sameDay)
                        .put("coverage_valid", ready && job.getInt("completed") == job.getInt("total")))
                .put("sources", job.optJSONArray("sources") == null ? new JSONArray() : job.getJSONArray("sources"))
                .put("checked_at", state.now().toString());
    }

    @Route("POST /api/desk/preparation/download")
    JSONObject download(Call call) throws JSONException {
        ServerState.acknowledged(call);
        String requestId = call.text("request_id");
        JSONObject job = state.preparationJob;
        if (job != null && job.getString("request_id").equals(requestId)) return Workspace.preparation(state);
        state.sameRevision(call);
        String universe = call.text("universe");
        if (!UNIVERSES.containsKey(universe)) throw new ApiError(400, "Choose nifty50, nifty100 or nifty500.");
        if (!state.mode.equals("manual")) throw new ApiError(409, "Choose Manual before preparing today's data.");
        if (!state.sessionVerified()) throw new ApiError(409, "Verify today's Kite session before downloading.");
        if (state.catalogCount == 0) throw new ApiError(409, "Import the NSE catalog before downloading.");
        if (state.jobState().equals("downloading")) return Workspace.preparation(state);
        state.preparationJob = new JSONObject().put("job_id", state.id("prep")).put("request_id", requestId).put("universe", universe)
                .put("state", "downloading").put("total", UNIVERSES.get(universe)).put("completed", 0)
                .put("started_at", state.now().toString()).put("snapshot_at", "").put("error", "");
        state.record("preparation_started", "Completed-history download started for " + universe + ".");
        return Workspace.preparation(state);
    }

    private JSONObject plan(String strategyMode) throws JSONException {
        JSONObject job = state.preparationJob;
        JSONArray stocks = new JSONArray();
        for (String s : Workspace.subscribed(state)) {
            stocks.put(new JSONObject().put("symbol", s).put("last_close", Market.lastPrice(s, Instant.parse(job.getString("snapshot_at"))).toPlainString())
                    .put("eligible", !state.quarantined.contains(s)));
        }
        String day = state.today().toString();
        JSONObject session = state.reviewedSessions.containsKey(day) ? state.reviewedSessions.get(day)
                : new JSONObject().put("date", day).put("open", Market.OPEN.toString()).put("close", Market.CLOSE.toString()).put("source", "normal hours (suggested)");
        return new JSONObject()
                .put("job_id", job.getString("job_id"))
                .put("universe", job.getString("universe"))
                .put("snapshot_at", job.getString("snapshot_at"))
                .put("strategy_mode", strategyMode)
                .put("trading_mode", "manual")
                .put("stocks", stocks)
                .put("session", session)
                .put("sources", job.getJSONArray("sources"))
                .put("policy", new JSONObject().put("max_positions", 5).put("max_position_pct", "20").put("stop_loss_pct", "5").put("target_pct", "10"))
                .put("market_data", "Quotes are requested for " + stocks.length() + " stocks after confirmation.");
    }

    @Route("POST /api/desk/preparation/guided/preview")
    JSONObject preview(Call call) throws JSONException {
        state.sameRevision(call);
        String strategyMode = call.text("strategy_mode");
        if (!strategyMode.equals("rules") && !strategyMode.equals("rules_ml")) throw new ApiError(400, "Choose the rules or rules_ml decision policy.");
        if (strategyMode.equals("rules_ml")) throw new ApiError(409, "No ML model is configured on this server. Choose rules.");
        if (!ready()) throw new ApiError(409, "Today's data is not ready for review.");
        if (!state.mode.equals("manual")) throw new ApiError(409, "Choose Manual before reviewing the setup.");
        JSONObject plan = plan(strategyMode);
        String hash = ServerState.sha256(plan.toString());
        state.guidedPlans.put(hash, plan);
        return new JSONObject().put("preview_sha256", hash).put("plan", plan);
    }

    /** The plan shown under this hash, while it still describes the current job. */
    private JSONObject shownPlan(String hash) throws JSONException {
        JSONObject plan = state.guidedPlans.get(hash);
        if (plan == null || !ready() || !plan.getString("job_id").equals(state.preparationJob.getString("job_id"))) {
            throw new ApiError(409, "This setup review is no longer current. Review the setup again.");
        }
        return plan;
    }

    private void install(JSONObject plan, String how) throws JSONException {
        state.preparationJob.put("state", "installed").put("installed_at", state.now().toString());
        state.strategyMode = plan.getString("strategy_mode");
        state.mode = "manual";
        JSONObject session = plan.getJSONObject("session");
        if (!state.reviewedSessions.containsKey(session.getString("date"))) {
            state.reviewedSessions.put(session.getString("date"), new JSONObject(session.toString()).put("reviewed_at", state.now().toString()));
        }
        if (state.tokenValid()) state.streamRequested = true;
        state.record("setup_installed", how + ": " + plan.getString("universe") + " with the " + plan.getString("strategy_mode") + " policy; Manual stays selected.");
    }

    @Route("POST /api/desk/preparation/guided/confirm")
    JSONObject confirm(Call call) throws JSONException {
        ServerState.acknowledged(call);
        JSONObject plan = shownPlan(call.text("preview_sha256"));
        if (!state.installed() || !plan.getString("strategy_mode").equals(state.strategyMode)) install(plan, "Guided setup installed");
        return new JSONObject().put("message", "Today's paper setup is installed and market data is requested. Manual stays selected.");
    }

    @Route("POST /api/desk/preparation/install")
    JSONObject installReviewed(Call call) throws JSONException {
        JSONObject plan = shownPlan(call.text("preview_sha256"));
        state.sameRevision(call);
        if (!plan.getString("strategy_mode").equals(call.text("strategy_mode"))) throw new ApiError(409, "The strategy differs from the reviewed preview.");
        for (String flag : new String[]{"calendar_reviewed", "basis_reviewed", "policy_reviewed"}) {
            if (!call.body.optBoolean(flag)) throw new ApiError(400, "Review the calendar, price basis and policy first.");
        }
        String reference = call.text("reference");
        if (reference.length() < 3) throw new ApiError(400, "Give a review reference of at least three characters.");
        Broker broker = new Broker(state);
        int sessions = 0;
        for (String line : call.body.optString("calendar_csv", "").split("\\r?\\n")) {
            String[] cells = line.trim().split("\\s*,\\s*");
            if (line.isBlank() || cells[0].equalsIgnoreCase("date")) continue;
            if (cells.length < 3) throw new ApiError(400, "Each calendar line is date,open,close: " + line.trim());
            broker.reviewSession(cells[0], cells[1], cells[2], cells.length > 3 ? cells[3] : "calendar " + reference, call.body.optBoolean("correct_unused_calendar"));
            sessions++;
        }
        install(plan, "Reviewed strategy installed (" + reference + ", " + sessions + " calendar sessions)");
        return new JSONObject().put("message", "The reviewed calendar and strategy are installed. Manual remains selected.");
    }
}
