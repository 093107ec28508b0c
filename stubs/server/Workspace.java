// Stand-in for the owner's trading server: the desk document and the sections each page loads, computed from the state.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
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

    private String jobState() { return state.jobState(); }

    private boolean sessionVerified() { return state.sessionVerified(); }

    /** The stocks the feed subscribes: the universe, and every held stock whatever the universe. */
    static List<String> subscribed(ServerState state) {
        List<String> out = new ArrayList<>(state.universe());
        for (JSONObject h : state.holdings) if (!out.contains(h.optString("symbol"))) out.add(h.optString("symbol"));
        return out;
    }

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
                .put("positions", array(state.holdings));
    }

    static JSONObject readiness(ServerState state) throws JSONException {
        JSONArray checks = new JSONArray()
                .put(check("Kite session", state.sessionVerified(), "Verified today.", "Verify the saved Kite session or sign in."))
                .put(check("Today's data", state.installed(), "Prepared and installed for today.", "Check & prepare today's data."))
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

    /** The desk's preparation object; a download request answers it too. */
    static JSONObject preparation(ServerState state) throws JSONException {
        return new JSONObject()
                .put("job", state.preparationJob == null ? JSONObject.NULL : state.preparationJob)
                .put("download_prerequisites", new JSONObject()
                        .put("catalog_count", state.catalogCount)
                        .put("session_verified", state.sessionVerified()))
                .put("ml_configured", false);
    }

    @Route("GET /api/desk")
    JSONObject desk(Call call) throws JSONException {
        Instant now = state.now();
        int universeSize = state.automaticUniverse.equals("nifty50") ? Market.NIFTY50.size() : state.selected.size();
        boolean installed = "installed".equals(jobState());
        JSONObject readiness = readiness(state);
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
                .put("preparation", preparation(state))
                .put("monitoring", new JSONObject()
                        .put("universe", state.automaticUniverse)
                        .put("monitored_count", state.feedConnected ? universeSize : 0)
                        .put("execution_covered_count", installed ? universeSize : 0)
                        .put("tracked", installed ? universeSize : 0)
                        .put("seeded", installed ? universeSize : 0)
                        .put("warming_up", 0))
                .put("readiness", readiness)
                .put("selected", setup(state).getJSONArray("selected"))
                .put("decisions", array(state.decisions))
                .put("bound_intraday_controller", state.mode.equals("automatic"))
                .put("automation", new JSONObject().put("armed", state.armed))
                .put("shortlist", installed ? Paper.shortlist(state) : JSONObject.NULL)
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
    JSONObject setup(Call call) throws JSONException { return setup(state); }

    static JSONObject setup(ServerState state) throws JSONException {
        JSONArray selected = new JSONArray();
        for (String s : subscribed(state)) selected.put(new JSONObject().put("symbol", s));
        JSONArray sessions = new JSONArray();
        for (JSONObject s : state.reviewedSessions.values()) sessions.put(s);
        return new JSONObject()
                .put("credentials_configured", state.credentialsConfigured)
                .put("api_key_hint", state.apiKey == null ? "" : "…" + state.apiKey.substring(state.apiKey.length() - 4))
                .put("access_token_available", state.accessTokenAvailable)
                .put("profile_verified_this_run", state.profileVerified)
                .put("stream_requested", state.streamRequested)
                .put("feed_connected", state.feedConnected)
                .put("feed_diagnostics", new JSONObject()
                        .put("state", state.feedConnected ? "connected" : state.streamRequested ? "failed" : "idle")
                        .put("detail", state.streamRequested && !state.feedConnected ? "The Kite access token lapsed; sign in again." : ""))
                .put("catalog_count", state.catalogCount)
                .put("stream_limit", Broker.STREAM_LIMIT)
                .put("selected", selected)
                .put("reviewed_sessions", sessions)
                .put("quarantined", new JSONArray(state.quarantined))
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
                boolean quarantined = state.quarantined.contains(s);
                rows.put(new JSONObject().put("symbol", s).put("status", quarantined ? "quarantined" : "screen_passed").put("eligible", !quarantined)
                        .put("reasons", quarantined ? new JSONArray().put("unresolved_corporate_action") : new JSONArray())
                        .put("subscribed", subscribed(state).contains(s)).put("last_price", Market.lastPrice(s, now).toPlainString()));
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
                .put("plans", Paper.plans(state))
                .put("orders", array(state.orders))
                .put("reviewed_sessions", setup(state).getJSONArray("reviewed_sessions"));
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

    @Route("GET /api/console")
    JSONObject console(Call call) throws JSONException {
        Instant now = state.now();
        JSONObject quotes = new JSONObject();
        for (String s : subscribed(state)) quotes.put(s, Market.lastPrice(s, now).toPlainString());
        JSONArray orders = new JSONArray();
        for (JSONObject o : state.orders) orders.put(new JSONObject(o.toString()).put("fills", Paper.fillsOf(state, o.getString("order_id"))));
        return new JSONObject()
                .put("risk", new JSONObject().put("kill", state.kill).put("mode", state.mode).put("armed", state.armed)
                        .put("open_positions", state.holdings.size()).put("available_cash", state.cash.toPlainString())
                        .put("blockers", readiness(state).getJSONArray("blockers")))
                .put("quotes", new JSONObject().put("feed_connected", state.feedConnected).put("as_of", now.toString()).put("last", quotes))
                .put("orders", orders)
                .put("basis", new JSONObject().put("reviews", array(state.basisReviews)).put("quarantined", new JSONArray(state.quarantined)));
    }
}
