// Stand-in for the owner's trading server: the desk document and the sections each page loads, computed from the state.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Workspace {
    static final int PAGE_SIZE = 20;

    private final ServerState state;

    Workspace(ServerState state) { this.state = state; }

    private static JSONArray array(List<JSONObject> items) {
        JSONArray out = new JSONArray();
        for (JSONObject item : items) out.put(item);
        return out;
    }

    private static JSONObject check(String title, boolean ready, String readyDetail, String missingDetail) throws JSONException {
        return new JSONObject().put("title", title).put("ready", ready).put("detail", ready ? readyDetail : missingDetail);
    }

    private String jobState() {
        return state.preparationJob == null ? "" : state.preparationJob.optString("state");
    }

    private boolean sessionVerified() { return state.profileVerified && state.accessTokenAvailable; }

    JSONObject account() throws JSONException {
        BigDecimal holdings = state.holdingsValue();
        return new JSONObject()
                .put("mode", state.accountMode)
                .put("currency", "INR")
                .put("starting_cash", ServerState.STARTING_CASH.toPlainString())
                .put("available_cash", state.cash.toPlainString())
                .put("holdings_value", holdings.toPlainString())
                .put("equity", state.cash.add(holdings).toPlainString())
                .put("kill", state.kill)
                .put("positions", array(state.positions));
    }

    JSONObject readiness() throws JSONException {
        JSONArray checks = new JSONArray()
                .put(check("Kite session", sessionVerified(), "Verified today.", "Verify the saved Kite session or sign in."))
                .put(check("Today's data", "installed".equals(jobState()), "Prepared and installed for today.", "Check & prepare today's data."))
                .put(check("Market data", state.feedConnected, "Quotes are streaming.", "Connect market data."))
                .put(check("Safeguards", !state.kill, "Kill switch is off.", "The kill switch is active."));
        JSONArray blockers = new JSONArray();
        for (int i = 0; i < checks.length(); i++) {
            if (!checks.getJSONObject(i).getBoolean("ready")) blockers.put(checks.getJSONObject(i).getString("detail"));
        }
        return new JSONObject().put("ready", blockers.length() == 0).put("checks", checks).put("blockers", blockers);
    }

    /** The next session open at or after now, as the earliest time a reviewed entry can happen. */
    private String nextEntry(Instant now) {
        ZonedDateTime t = now.atZone(ServerState.IST);
        java.time.LocalDate day = t.toLocalDate();
        if (!t.toLocalTime().isBefore(Market.OPEN)) day = day.plusDays(1);
        while (!Market.tradingDay(day)) day = day.plusDays(1);
        return day.atTime(Market.OPEN).atZone(ServerState.IST).toInstant().toString();
    }

    @Route("GET /api/desk")
    JSONObject desk(Call call) throws JSONException {
        Instant now = state.now();
        int universeSize = state.automaticUniverse.equals("nifty50") ? Market.NIFTY50.size() : state.selected.size();
        boolean installed = "installed".equals(jobState());
        JSONObject readiness = readiness();
        String title = !installed ? "Not trading yet" : state.kill ? "Stopped by the kill switch" : "Paper trading in " + state.mode + " mode";
        String summary = !installed ? "Prepare and review today's data before any paper proposal."
                : readiness.getBoolean("ready") ? "Proposals follow the reviewed strategy; every risk check stays active."
                : "Resolve the readiness blockers before new entries.";
        return new JSONObject()
                .put("mode", state.mode)
                .put("revision", state.revision())
                .put("observed_at", now.toString())
                .put("strategy_mode", state.strategyMode)
                .put("account", account())
                .put("preparation", new JSONObject()
                        .put("job", state.preparationJob == null ? JSONObject.NULL : state.preparationJob)
                        .put("download_prerequisites", new JSONObject()
                                .put("catalog_count", state.catalogCount)
                                .put("session_verified", sessionVerified()))
                        .put("ml_configured", false))
                .put("monitoring", new JSONObject()
                        .put("universe", state.automaticUniverse)
                        .put("monitored_count", state.feedConnected ? universeSize : 0)
                        .put("execution_covered_count", installed ? universeSize : 0)
                        .put("tracked", installed ? universeSize : 0)
                        .put("seeded", installed ? universeSize : 0)
                        .put("warming_up", 0))
                .put("readiness", readiness)
                .put("decisions", array(state.decisions))
                .put("bound_intraday_controller", false)
                .put("automation", new JSONObject().put("armed", state.armed))
                .put("trading_status", new JSONObject()
                        .put("title", title)
                        .put("summary", summary)
                        .put("next_entry_at", installed ? nextEntry(now) : ""));
    }

    @Route("GET /api/trading-environment")
    JSONObject environment(Call call) throws JSONException {
        return new JSONObject()
                .put("environment", "paper")
                .put("broker", "zerodha_kite")
                .put("exchange", "NSE")
                .put("segment", "equity_cash")
                .put("timezone", "Asia/Kolkata")
                .put("session", new JSONObject().put("open", Market.OPEN.toString()).put("close", Market.CLOSE.toString()))
                .put("live_orders", false)
                .put("message", "Orders are simulated against the paper book; nothing is sent to a broker.");
    }

    @Route("GET /api/setup")
    JSONObject setup(Call call) throws JSONException {
        JSONArray selected = new JSONArray();
        for (String s : state.automaticUniverse.equals("nifty50") ? Market.NIFTY50 : state.selected) {
            selected.put(new JSONObject().put("symbol", s));
        }
        return new JSONObject()
                .put("credentials_configured", state.credentialsConfigured)
                .put("access_token_available", state.accessTokenAvailable)
                .put("profile_verified_this_run", state.profileVerified)
                .put("stream_requested", state.streamRequested)
                .put("feed_connected", state.feedConnected)
                .put("feed_diagnostics", new JSONObject()
                        .put("state", state.feedConnected ? "connected" : state.streamRequested ? "connecting" : "idle"))
                .put("catalog_count", state.catalogCount)
                .put("stream_limit", 50)
                .put("selected", selected)
                .put("automatic_universe", state.automaticUniverse)
                .put("today", state.today().toString())
                .put("ui_version", "stand-in 1");
    }

    @Route("GET /api/workspace/views")
    JSONObject views(Call call) throws JSONException {
        Instant now = state.now();
        boolean installed = "installed".equals(jobState());
        JSONArray rows = new JSONArray();
        if (installed) {
            for (String s : Market.NIFTY50) {
                rows.put(new JSONObject().put("symbol", s).put("status", "screen_passed").put("eligible", true)
                        .put("reasons", new JSONArray()).put("last_price", Market.lastPrice(s, now).toPlainString()));
            }
        }
        return new JSONObject()
                .put("discovery", new JSONObject()
                        .put("as_of", installed ? state.preparationJob.optString("snapshot_at") : "")
                        .put("state", installed ? "ready" : "missing")
                        .put("universe", state.automaticUniverse)
                        .put("rows", rows))
                .put("backtests", new JSONObject()
                        .put("engine", "isolated replay of saved daily candles")
                        .put("limitations", new JSONArray().put("No slippage model beyond a fixed fee.").put("Synthetic resources are demonstrations only.")))
                .put("settings", new JSONObject()
                        .put("starting_cash", ServerState.STARTING_CASH.toPlainString())
                        .put("max_positions", 5)
                        .put("max_position_pct", "20")
                        .put("fee_pct", "0.03")
                        .put("stream_limit", 50));
    }

    @Route("GET /api/paper/portfolio")
    JSONObject portfolio(Call call) throws JSONException {
        BigDecimal cost = BigDecimal.ZERO.setScale(2);
        BigDecimal pnl = BigDecimal.ZERO.setScale(2);
        JSONArray holdings = new JSONArray();
        for (JSONObject h : state.holdings) {
            BigDecimal quantity = new BigDecimal(h.getString("quantity"));
            BigDecimal basis = new BigDecimal(h.getString("cost"));
            BigDecimal value = Market.lastPrice(h.getString("symbol"), state.now()).multiply(quantity);
            cost = cost.add(basis);
            pnl = pnl.add(value.subtract(basis));
            holdings.put(new JSONObject(h.toString()).put("value", value.toPlainString()).put("unrealized_pnl", value.subtract(basis).toPlainString()));
        }
        BigDecimal equity = state.cash.add(cost).add(pnl);
        return new JSONObject()
                .put("equity", equity.toPlainString())
                .put("available_cash", state.cash.toPlainString())
                .put("invested", cost.toPlainString())
                .put("net_unrealized_pnl", pnl.toPlainString())
                .put("return_pct", equity.subtract(ServerState.STARTING_CASH).multiply(BigDecimal.valueOf(100))
                        .divide(ServerState.STARTING_CASH, 2, RoundingMode.HALF_UP).toPlainString())
                .put("valuation_fresh", state.feedConnected)
                .put("account", new JSONObject().put("mode", "paper").put("available_cash", state.cash.toPlainString()))
                .put("holdings", holdings)
                .put("plans", array(state.plans));
    }

    /** Newest first, PAGE_SIZE at a time; before=id pages back. */
    @Route("GET /api/activity")
    JSONObject activity(Call call) throws JSONException {
        long before = Long.MAX_VALUE;
        String cursor = call.query("before", "");
        if (!cursor.isEmpty()) {
            try {
                before = Long.parseLong(cursor);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "before must be an activity id.");
            }
        }
        JSONArray items = new JSONArray();
        String next = null;
        for (int i = state.activity.size() - 1; i >= 0; i--) {
            JSONObject item = state.activity.get(i);
            if (Long.parseLong(item.getString("id")) >= before) continue;
            if (items.length() == PAGE_SIZE) {
                next = items.getJSONObject(PAGE_SIZE - 1).getString("id");
                break;
            }
            items.put(item);
        }
        return new JSONObject().put("items", items).put("next_before", next == null ? JSONObject.NULL : next);
    }

    private static JSONObject choice(String value, String label) throws JSONException { return new JSONObject().put("value", value).put("label", label); }

    private static JSONObject field(String name, String label, String group, String unit, String min, String max) throws JSONException {
        return new JSONObject().put("name", name).put("label", label).put("group", group).put("kind", "decimal")
                .put("unit", unit).put("minimum", min).put("maximum", max);
    }

    @Route("GET /api/investment-policies")
    JSONObject policies(Call call) throws JSONException {
        JSONArray drafts = new JSONArray();
        for (JSONObject d : state.drafts.values()) drafts.put(d);
        JSONArray fields = new JSONArray()
                .put(new JSONObject().put("name", "style").put("label", "Investment style").put("group", "Approach").put("kind", "choice")
                        .put("choices", new JSONArray().put(choice("value", "Value")).put(choice("quality", "Quality")).put(choice("momentum", "Momentum"))))
                .put(field("max_holdings", "Maximum holdings", "Limits", "count", "1", "20"))
                .put(field("max_position_pct", "Largest position", "Limits", "percent", "1", "25"))
                .put(field("stop_loss_pct", "Stop distance", "Exits", "percent", "1", "30"))
                .put(field("target_pct", "Target distance", "Exits", "percent", "1", "100"))
                .put(new JSONObject().put("name", "rebalance").put("label", "Rebalance").put("group", "Exits").put("kind", "choice")
                        .put("choices", new JSONArray().put(choice("monthly", "Monthly")).put(choice("quarterly", "Quarterly"))));
        return new JSONObject().put("drafts", drafts).put("fields", fields);
    }

    @Route("GET /api/investment-policies/{id}")
    JSONObject policy(Call call) throws JSONException {
        JSONObject draft = state.drafts.get(call.param("id"));
        if (draft == null) throw new ApiError(404, "No saved policy draft has this id.");
        return draft;
    }

    @Route("GET /api/backtests/resources")
    JSONObject backtestResources(Call call) throws JSONException {
        JSONArray resources = new JSONArray();
        for (String universe : new String[]{"nifty50"}) {
            String label = "Nifty 50 daily candles, last 3 years (synthetic)";
            resources.put(new JSONObject()
                    .put("resource_id", "synthetic-" + universe + "-daily-3y")
                    .put("resource_sha256", ServerState.sha256(label))
                    .put("label", label)
                    .put("synthetic", true));
        }
        return new JSONObject().put("resources", resources)
                .put("capability", new JSONObject().put("available", true).put("max_running", 1));
    }

    @Route("GET /api/backtests/jobs")
    JSONObject backtestJobs(Call call) throws JSONException { return new JSONObject().put("jobs", array(state.backtestJobs)); }

    @Route("GET /api/console")
    JSONObject console(Call call) throws JSONException {
        Instant now = state.now();
        JSONObject quotes = new JSONObject();
        for (JSONObject p : state.positions) quotes.put(p.getString("symbol"), Market.lastPrice(p.getString("symbol"), now).toPlainString());
        return new JSONObject()
                .put("risk", new JSONObject().put("kill", state.kill).put("mode", state.mode)
                        .put("open_positions", state.positions.size()).put("available_cash", state.cash.toPlainString()))
                .put("quotes", new JSONObject().put("feed_connected", state.feedConnected).put("as_of", now.toString()).put("last", quotes))
                .put("orders", new JSONArray())
                .put("basis", new JSONObject().put("reviews", new JSONArray()).put("quarantined", new JSONArray()));
    }
}
