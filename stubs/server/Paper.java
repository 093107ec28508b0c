// Stand-in for the owner's trading server: the paper book: trading mode, proposals, orders and fills, safeguards, purchases, SIP plans, exits.
package server;

/*
 * Paths chosen here (the app's calling code for them is missing; use these):
 *   POST /api/desk/mode                      {mode, revision, acknowledged} -> {message, mode} (409 with the readiness blockers)
 *   GET  /api/activity/{id}/fills            -> {activity_id, orders:[order], fills:[{fill_id, order_id, symbol, side, quantity, price, fees, at}]}
 *   POST /api/paper/portfolio/plans/preview  {plan_id, symbol, cash_cap, stop_distance_pct, target_distance_pct,
 *                                             sessions: ["YYYY-MM-DD"] or "d1, d2", reference}
 *                                            -> {plan, decision:{allowed, reasons[]}, total_budget, preview_sha256}
 *   POST /api/paper/portfolio/plans          {plan (as previewed), preview_sha256} -> {message, plan_id}
 *   The purchase request (PreviewAction and a plan occurrence's "request"): {symbol, max_debit, stop_price, target_price,
 *   reference[, plan_id, session]}.
 * Paths the app names: POST|GET /api/desk/decisions/{id}/preview -> {decision_id, symbol, side, quantity, limit_price, fees,
 * cash_debit, available_cash, expires_at, review:{allowed, reasons[]}, preview_sha256}; POST .../approve {preview_sha256};
 * POST .../reject {}; POST /api/desk/shortlist {preview_sha256} (the desk's "shortlist"); POST /api/control/kill|flatten|reset {};
 * POST /api/paper/automation/arm|disarm {}; POST /api/paper/long-term/exit {symbol};
 * POST /api/paper/portfolio/preview {request} -> {request, decision:{allowed, reasons[]}, price, quantity, fees,
 * estimated_debit, cash_debit, available_cash, expires_at, preview_sha256}; POST /api/paper/portfolio/contributions
 * {request, preview_sha256} -> {message, order_id}; POST /api/paper/portfolio/plans/cancel {plan_id, reference}.
 * Proposals appear in approval and automatic modes (armed automatic accepts them); orders fill at a later quote while
 * market data is connected.
 */

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Paper implements TradingServer.Clocked {
    static final BigDecimal FEE = new BigDecimal("0.0003");
    static final Duration DECISION_LIFETIME = Duration.ofMinutes(5);
    static final Duration PROPOSAL_INTERVAL = Duration.ofMinutes(2);
    static final Duration PREVIEW_LIFETIME = Duration.ofMinutes(5);

    private final ServerState state;

    Paper(ServerState state) { this.state = state; }

    private static BigDecimal money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP); }

    private static BigDecimal amount(Call call, String key) {
        try {
            BigDecimal v = new BigDecimal(call.body.optString(key, "").trim());
            if (v.signum() <= 0 || v.scale() > 2) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a positive amount in rupees and paise.");
        }
    }

    /** Price times quantity plus the fee, in rupees and paise. */
    private static BigDecimal debit(BigDecimal price, int quantity) {
        BigDecimal gross = price.multiply(BigDecimal.valueOf(quantity));
        return gross.add(money(gross.multiply(FEE)));
    }

    private BigDecimal price(String symbol) { return Market.lastPrice(symbol, state.now()); }

    private boolean ready() throws JSONException { return Workspace.readiness(state).getJSONArray("blockers").length() == 0; }

    // Orders and fills.

    private JSONObject order(String side, String symbol, int quantity, BigDecimal reserved, String source, String reference) throws JSONException {
        JSONObject order = new JSONObject().put("order_id", state.id("ord")).put("side", side).put("symbol", symbol)
                .put("quantity", quantity).put("reserved", reserved.toPlainString()).put("state", "open").put("source", source)
                .put("reference", reference).put("created_at", state.now().toString());
        if (side.equals("buy")) state.cash = state.cash.subtract(reserved);
        state.orders.add(order);
        return order;
    }

    private boolean openSell(String symbol) {
        for (JSONObject o : state.orders) if (o.optString("state").equals("open") && o.optString("side").equals("sell") && o.optString("symbol").equals(symbol)) return true;
        return false;
    }

    private void cancel(JSONObject order, String reason) throws JSONException {
        order.put("state", "cancelled").put("reason", reason).put("closed_at", state.now().toString());
        if (order.getString("side").equals("buy")) state.cash = state.cash.add(new BigDecimal(order.getString("reserved")));
        state.record("order_cancelled", "Order " + order.getString("order_id") + " (" + order.getString("symbol") + ") cancelled: " + reason + ".")
                .put("order_id", order.getString("order_id"));
    }

    private void fill(JSONObject order) throws JSONException {
        String symbol = order.getString("symbol");
        BigDecimal p = price(symbol);
        int quantity = order.getInt("quantity");
        JSONObject h = state.holding(symbol);
        if (order.getString("side").equals("buy")) {
            BigDecimal reserved = new BigDecimal(order.getString("reserved"));
            while (quantity > 0 && debit(p, quantity).compareTo(reserved) > 0) quantity--;
            if (quantity == 0) {
                cancel(order, "the price rose above the reserved cash");
                return;
            }
        } else {
            quantity = h == null ? 0 : Math.min(quantity, h.getInt("quantity"));
            if (quantity == 0) {
                cancel(order, "nothing left to sell");
                return;
            }
        }
        BigDecimal gross = p.multiply(BigDecimal.valueOf(quantity));
        BigDecimal fees = money(gross.multiply(FEE));
        if (order.getString("side").equals("buy")) {
            state.cash = state.cash.add(new BigDecimal(order.getString("reserved"))).subtract(gross).subtract(fees);
            if (h == null) {
                h = new JSONObject().put("symbol", symbol).put("quantity", "0").put("cost", "0.00").put("opened_at", state.now().toString())
                        .put("stop_price", order.optString("stop_price", "")).put("target_price", order.optString("target_price", ""));
                state.holdings.add(h);
            }
            h.put("quantity", String.valueOf(h.getInt("quantity") + quantity)).put("cost", new BigDecimal(h.getString("cost")).add(gross).add(fees).toPlainString());
        } else {
            BigDecimal held = new BigDecimal(h.getString("quantity"));
            BigDecimal basis = money(new BigDecimal(h.getString("cost")).multiply(BigDecimal.valueOf(quantity)).divide(held, 6, RoundingMode.HALF_UP));
            state.cash = state.cash.add(gross).subtract(fees);
            order.put("realized_pnl", gross.subtract(fees).subtract(basis).toPlainString());
            h.put("quantity", String.valueOf(h.getInt("quantity") - quantity)).put("cost", new BigDecimal(h.getString("cost")).subtract(basis).toPlainString());
            if (h.getInt("quantity") == 0) state.holdings.remove(h);
        }
        JSONObject fill = new JSONObject().put("fill_id", state.id("fill")).put("order_id", order.getString("order_id")).put("symbol", symbol)
                .put("side", order.getString("side")).put("quantity", quantity).put("price", p.toPlainString()).put("fees", fees.toPlainString())
                .put("at", state.now().toString());
        state.fills.add(fill);
        order.put("state", "filled").put("filled_quantity", quantity).put("average_price", p.toPlainString()).put("closed_at", state.now().toString());
        state.record("fill", "Filled " + order.getString("side") + " " + quantity + " " + symbol + " at " + p.toPlainString() + ".")
                .put("order_id", order.getString("order_id"));
    }

    static JSONArray fillsOf(ServerState state, String orderId) {
        JSONArray out = new JSONArray();
        for (JSONObject f : state.fills) if (f.optString("order_id").equals(orderId)) out.put(f);
        return out;
    }

    @Override
    public void advance() throws JSONException {
        Instant now = state.now();
        for (JSONObject d : state.decisions) {
            if (d.getString("state").equals("awaiting_approval") && !now.isBefore(Instant.parse(d.getString("expires_at")))) {
                d.put("state", "expired");
                state.changed();
            }
        }
        JSONObject waiting = awaiting();
        if (waiting != null && state.mode.equals("automatic") && state.armed && review(waiting).getJSONObject("review").getBoolean("allowed")) {
            accept(waiting, "accepted automatically by the armed controller");
        }
        if (!state.mode.equals("manual") && ready() && (state.nextProposalAt == null || !now.isBefore(state.nextProposalAt))
                && awaiting() == null) {
            propose(null);
        }
        if (!state.feedConnected) return;
        for (JSONObject o : new ArrayList<>(state.orders)) {
            if (o.getString("state").equals("open") && Instant.parse(o.getString("created_at")).isBefore(now)) fill(o);
        }
        for (JSONObject h : new ArrayList<>(state.holdings)) {
            BigDecimal p = price(h.getString("symbol"));
            String stop = h.optString("stop_price"), target = h.optString("target_price");
            boolean stopped = !stop.isEmpty() && p.compareTo(new BigDecimal(stop)) <= 0;
            if ((stopped || !target.isEmpty() && p.compareTo(new BigDecimal(target)) >= 0) && !openSell(h.getString("symbol"))) {
                JSONObject o = order("sell", h.getString("symbol"), h.getInt("quantity"), BigDecimal.ZERO, stopped ? "stop" : "target", "protection");
                state.record("protective_exit", (stopped ? "Stop" : "Target") + " reached for " + h.getString("symbol") + "; exit queued.").put("order_id", o.getString("order_id"));
            }
        }
    }

    // Proposals.

    private JSONObject awaiting() {
        for (JSONObject d : state.decisions) if (d.optString("state").equals("awaiting_approval")) return d;
        return null;
    }

    private JSONObject decision(Call call) {
        for (JSONObject d : state.decisions) if (d.optString("id").equals(call.param("id"))) return d;
        throw new ApiError(404, "No proposal has this id.");
    }

    /** A buy proposal for the symbol, or for the next stock of the universe that is neither held nor quarantined. */
    JSONObject propose(String symbol) throws JSONException {
        Instant now = state.now();
        state.nextProposalAt = now.plus(PROPOSAL_INTERVAL);
        if (symbol == null) {
            List<String> candidates = new ArrayList<>();
            for (String s : state.universe()) if (state.holding(s) == null && !state.quarantined.contains(s)) candidates.add(s);
            if (candidates.isEmpty()) return null;
            symbol = candidates.get(state.decisions.size() % candidates.size());
        }
        BigDecimal p = price(symbol);
        BigDecimal budget = state.cash.min(state.cash.add(state.holdingsValue()).multiply(new BigDecimal("0.20")));
        int quantity = budget.divide(p.multiply(BigDecimal.ONE.add(FEE)), 0, RoundingMode.DOWN).intValue();
        if (quantity == 0) return null;
        BigDecimal momentum = p.subtract(Market.lastPrice(symbol, now.minus(Duration.ofDays(20)))).multiply(BigDecimal.valueOf(100)).divide(p, 2, RoundingMode.HALF_UP);
        JSONObject d = new JSONObject().put("id", state.id("dec")).put("symbol", symbol).put("side", "buy").put("quantity", quantity)
                .put("limit_price", p.toPlainString()).put("stop_price", money(p.multiply(new BigDecimal("0.95"))).toPlainString())
                .put("target_price", money(p.multiply(new BigDecimal("1.10"))).toPlainString())
                .put("state", "awaiting_approval").put("created_at", now.toString()).put("expires_at", now.plus(DECISION_LIFETIME).toString())
                .put("reason", "20-day momentum " + momentum.toPlainString() + "%")
                .put("context", new JSONObject().put("observed_at", now.toString()).put("strategy_mode", state.strategyMode).put("last_price", p.toPlainString()));
        state.decisions.add(d);
        state.record("proposal", "Proposal " + d.getString("id") + ": buy " + quantity + " " + symbol + " at " + p.toPlainString() + ".");
        return d;
    }

    private JSONObject review(JSONObject d) throws JSONException {
        BigDecimal limit = new BigDecimal(d.getString("limit_price"));
        BigDecimal gross = limit.multiply(BigDecimal.valueOf(d.getInt("quantity")));
        BigDecimal fees = money(gross.multiply(FEE));
        BigDecimal debit = gross.add(fees);
        List<String> reasons = new ArrayList<>();
        if (!d.getString("state").equals("awaiting_approval")) reasons.add("The proposal is " + d.getString("state").replace('_', ' ') + ".");
        if (state.kill) reasons.add("The kill switch is active.");
        if (state.mode.equals("manual")) reasons.add("Manual mode is selected; proposals need Approval mode.");
        if (state.quarantined.contains(d.getString("symbol"))) reasons.add(d.getString("symbol") + " is quarantined by a basis review.");
        if (debit.compareTo(state.cash) > 0) reasons.add("The cash debit " + debit.toPlainString() + " exceeds available cash " + state.cash.toPlainString() + ".");
        JSONObject out = new JSONObject().put("decision_id", d.getString("id")).put("symbol", d.getString("symbol")).put("side", "buy")
                .put("quantity", d.getInt("quantity")).put("limit_price", limit.toPlainString()).put("fees", fees.toPlainString())
                .put("cash_debit", debit.toPlainString()).put("available_cash", state.cash.toPlainString())
                .put("stop_price", d.getString("stop_price")).put("target_price", d.getString("target_price")).put("expires_at", d.getString("expires_at"));
        out.put("preview_sha256", ServerState.sha256(out.toString()));
        return out.put("review", new JSONObject().put("allowed", reasons.isEmpty()).put("reasons", new JSONArray(reasons)));
    }

    private JSONObject accept(JSONObject d, String how) throws JSONException {
        JSONObject review = review(d);
        d.put("state", "accepted").put("accepted_at", state.now().toString());
        JSONObject o = order("buy", d.getString("symbol"), d.getInt("quantity"), new BigDecimal(review.getString("cash_debit")), "proposal", d.getString("id"))
                .put("decision_id", d.getString("id")).put("stop_price", d.getString("stop_price")).put("target_price", d.getString("target_price"));
        d.put("order_id", o.getString("order_id"));
        state.record("proposal_accepted", "Proposal " + d.getString("id") + " " + how + "; order " + o.getString("order_id") + " reserves " + review.getString("cash_debit") + ".")
                .put("order_id", o.getString("order_id"));
        return o;
    }

    @Route("POST /api/desk/decisions/{id}/preview")
    JSONObject previewDecision(Call call) throws JSONException { return review(decision(call)); }

    @Route("GET /api/desk/decisions/{id}/preview")
    JSONObject previewDecisionGet(Call call) throws JSONException { return review(decision(call)); }

    @Route("POST /api/desk/decisions/{id}/approve")
    JSONObject approve(Call call) throws JSONException {
        JSONObject d = decision(call);
        JSONObject review = review(d);
        if (!review.getJSONObject("review").getBoolean("allowed")) {
            throw new ApiError(409, "Proposal is blocked: " + review.getJSONObject("review").getJSONArray("reasons").join(" ").replace("\"", ""));
        }
        if (!review.getString("preview_sha256").equals(call.body.optString("preview_sha256"))) {
            throw new ApiError(409, "The proposal changed since its preview. Review it again.");
        }
        JSONObject o = accept(d, "approved on the phone");
        return new JSONObject().put("message", "Proposal approved. Order " + o.getString("order_id") + " reserves virtual cash; a later usable quote fills it.")
                .put("order_id", o.getString("order_id"));
    }

    @Route("POST /api/desk/decisions/{id}/reject")
    JSONObject reject(Call call) throws JSONException {
        JSONObject d = decision(call);
        if (d.getString("state").equals("accepted")) throw new ApiError(409, "This proposal was already accepted.");
        if (!d.getString("state").equals("rejected")) {
            d.put("state", "rejected");
            state.record("proposal_rejected", "Proposal " + d.getString("id") + " (" + d.getString("symbol") + ") rejected.");
        }
        return new JSONObject().put("message", "Proposal rejected. No order was created.");
    }

    // Mode and safeguards.

    private void revokeProposals() throws JSONException {
        for (JSONObject d : state.decisions) if (d.getString("state").equals("awaiting_approval")) d.put("state", "revoked");
    }

    @Route("POST /api/desk/mode")
    JSONObject mode(Call call) throws JSONException {
        ServerState.acknowledged(call);
        String mode = call.text("mode");
        if (!Arrays.asList("manual", "approval", "automatic").contains(mode)) throw new ApiError(400, "The mode is manual, approval or automatic.");
        state.sameRevision(call);
        if (mode.equals(state.mode)) return new JSONObject().put("message", mode + " is already selected.").put("mode", mode);
        JSONArray blockers = Workspace.readiness(state).getJSONArray("blockers");
        if (!mode.equals("manual") && blockers.length() > 0) {
            throw new ApiError(409, "Not ready for " + mode + " mode: " + blockers.join(" ").replace("\"", ""));
        }
        state.mode = mode;
        state.nextProposalAt = state.now();
        if (!mode.equals("automatic")) state.armed = false;
        if (mode.equals("manual")) revokeProposals();
        state.record("mode", "Paper trading mode changed to " + mode + ".");
        return new JSONObject().put("message", "Paper trading is now in " + mode + " mode. All risk checks remain active.").put("mode", mode);
    }

    @Route("POST /api/control/kill")
    JSONObject kill(Call call) throws JSONException {
        state.kill = true;
        state.armed = false;
        revokeProposals();
        for (JSONObject o : new ArrayList<>(state.orders)) if (o.getString("state").equals("open") && o.getString("side").equals("buy")) cancel(o, "kill switch");
        state.record("kill", "Kill switch activated; pending buys cancelled.");
        return new JSONObject().put("message", "Kill switch active. Pending buys are cancelled; holdings keep their protections.");
    }

    @Route("POST /api/control/flatten")
    JSONObject flatten(Call call) throws JSONException {
        kill(call);
        JSONArray queued = new JSONArray();
        for (JSONObject h : state.holdings) {
            if (openSell(h.getString("symbol"))) continue;
            queued.put(order("sell", h.getString("symbol"), h.getInt("quantity"), BigDecimal.ZERO, "flatten", "flatten").getString("order_id"));
        }
        state.record("flatten", "Exits queued for " + queued.length() + " holdings.").put("order_ids", queued);
        return new JSONObject().put("message", "New entries stopped; exits queued for " + queued.length() + " holdings. Fills need fresh quotes.");
    }

    @Route("POST /api/control/reset")
    JSONObject reset(Call call) throws JSONException {
        if (!state.kill) return new JSONObject().put("message", "The kill switch is not active.");
        if (state.cash.add(state.holdingsValue()).compareTo(ServerState.STARTING_CASH.divide(BigDecimal.valueOf(2))) < 0) {
            throw new ApiError(409, "Account health check failed: equity is below half the starting cash.");
        }
        state.kill = false;
        state.record("reset", "Kill switch cleared after the account health check.");
        return new JSONObject().put("message", "Kill switch cleared. The trading mode is unchanged.");
    }

    @Route("POST /api/paper/automation/arm")
    JSONObject arm(Call call) throws JSONException {
        if (!state.mode.equals("automatic")) throw new ApiError(409, "Choose Automatic mode before arming the controller.");
        if (!ready()) throw new ApiError(409, "Not ready: " + Workspace.readiness(state).getJSONArray("blockers").join(" ").replace("\"", ""));
        state.armed = true;
        state.record("arm", "Bound paper controller armed.");
        return new JSONObject().put("message", "Controller armed. Eligible proposals are accepted without another approval.");
    }

    @Route("POST /api/paper/automation/disarm")
    JSONObject disarm(Call call) throws JSONException {
        state.armed = false;
        revokeProposals();
        state.record("disarm", "Paper automation disarmed; pending proposals revoked.");
        return new JSONObject().put("message", "Automation disarmed. Pending proposals are revoked.");
    }

    @Route("POST /api/paper/long-term/exit")
    JSONObject exit(Call call) throws JSONException {
        String symbol = call.text("symbol");
        JSONObject h = state.holding(symbol);
        if (h == null) throw new ApiError(404, "No holding of " + symbol + ".");
        if (openSell(symbol)) return new JSONObject().put("message", "An exit of " + symbol + " is already queued.");
        JSONObject o = order("sell", symbol, h.getInt("quantity"), BigDecimal.ZERO, "exit", "full exit");
        state.record("exit", "Full exit of " + h.getString("quantity") + " " + symbol + " queued.").put("order_id", o.getString("order_id"));
        return new JSONObject().put("message", "Exit of " + symbol + " queued. Fresh quotes fill it.").put("order_id", o.getString("order_id"));
    }

    /** Today's execution shortlist: the ten strongest 20-day movers at the data snapshot, held stocks retained. */
    static JSONObject shortlist(ServerState state) throws JSONException {
        Instant at = Instant.parse(state.preparationJob.getString("snapshot_at"));
        List<String> symbols = new ArrayList<>();
        for (String s : Market.NIFTY50) if (!state.quarantined.contains(s)) symbols.add(s);
        symbols.sort((a, b) -> momentum(b, at).compareTo(momentum(a, at)));
        JSONArray retained = new JSONArray();
        for (JSONObject h : state.holdings) retained.put(h.getString("symbol"));
        JSONObject out = new JSONObject().put("symbols", new JSONArray(symbols.subList(0, Math.min(10, symbols.size()))))
                .put("retained", retained).put("as_of", at.toString());
        return out.put("preview_sha256", ServerState.sha256(out.toString()));
    }

    private static BigDecimal momentum(String symbol, Instant at) { return Market.lastPrice(symbol, at).divide(Market.lastPrice(symbol, at.minus(Duration.ofDays(20))), 6, RoundingMode.HALF_UP); }

    @Route("POST /api/desk/shortlist")
    JSONObject applyShortlist(Call call) throws JSONException {
        if (!state.installed()) throw new ApiError(409, "Install today's setup first.");
        JSONObject list = shortlist(state);
        if (!list.getString("preview_sha256").equals(call.body.optString("preview_sha256"))) throw new ApiError(409, "The shortlist changed. Review it again.");
        if (!state.mode.equals("manual") || state.streamRequested) throw new ApiError(409, "Choose Manual and disconnect market data first.");
        for (JSONObject o : state.orders) if (o.getString("state").equals("open")) throw new ApiError(409, "Resolve the pending orders first.");
        TreeSet<String> symbols = new TreeSet<>();
        for (String key : new String[]{"symbols", "retained"}) {
            for (int i = 0; i < list.getJSONArray(key).length(); i++) symbols.add(list.getJSONArray(key).getString(i));
        }
        state.automaticUniverse = "custom";
        state.selected.clear();
        state.selected.addAll(symbols);
        state.record("shortlist", "Execution shortlist applied: " + String.join(", ", symbols) + ".");
        return new JSONObject().put("message", "Shortlist applied: " + symbols.size() + " stocks, held stocks retained.");
    }

    // Purchases and SIP plans.

    private JSONObject plan(String planId) {
        for (JSONObject p : state.plans) if (p.optString("plan_id").equals(planId)) return p;
        return null;
    }

    private boolean referenceUsed(String reference) {
        for (JSONObject o : state.orders) if (o.optString("reference").equals(reference)) return true;
        return false;
    }

    /** The purchase request in one fixed form. */
    private JSONObject request(JSONObject body) throws JSONException {
        Call call = new Call();
        call.body = body;
        JSONObject request = new JSONObject().put("symbol", new Broker(state).catalogSymbol(call.text("symbol")))
                .put("max_debit", amount(call, "max_debit").toPlainString())
                .put("stop_price", body.optString("stop_price", "").trim()).put("target_price", body.optString("target_price", "").trim())
                .put("reference", call.text("reference"));
        for (String key : new String[]{"stop_price", "target_price"}) if (!request.getString(key).isEmpty()) amount(call, key);
        if (!body.optString("plan_id", "").isEmpty()) request.put("plan_id", body.getString("plan_id")).put("session", body.optString("session", ""));
        return request;
    }

    @Route("POST /api/paper/portfolio/preview")
    JSONObject previewPurchase(Call call) throws JSONException {
        JSONObject request = request(call.body);
        String symbol = request.getString("symbol"), reference = request.getString("reference");
        BigDecimal maxDebit = new BigDecimal(request.getString("max_debit"));
        BigDecimal p = price(symbol);
        List<String> reasons = new ArrayList<>();
        JSONObject h = state.holding(symbol);
        for (String key : new String[]{"stop_price", "target_price"}) {
            if (request.getString(key).isEmpty()) {
                if (h == null) reasons.add("A new holding needs a reviewed " + key.replace('_', ' ') + ".");
                continue;
            }
            BigDecimal v = new BigDecimal(request.getString(key));
            if (key.equals("stop_price") ? v.compareTo(p) >= 0 : v.compareTo(p) <= 0) {
                reasons.add("The " + key.replace('_', ' ') + " " + v.toPlainString() + " is on the wrong side of the price " + p.toPlainString() + ".");
            }
        }
        if (request.has("plan_id")) {
            JSONObject plan = plan(request.getString("plan_id"));
            String session = request.getString("session");
            if (plan == null || plan.optBoolean("cancelled")) reasons.add("The SIP plan is missing or cancelled.");
            else if (!session.equals(state.today().toString()) || !plan.getJSONArray("sessions").toString().contains("\"" + session + "\"")) reasons.add("This plan date is not due today.");
            else if (maxDebit.compareTo(new BigDecimal(plan.getString("budget"))) > 0) reasons.add("The debit exceeds the plan's cash cap per date.");
        }
        int quantity = maxDebit.divide(p.multiply(BigDecimal.ONE.add(FEE)), 0, RoundingMode.DOWN).intValue();
        BigDecimal gross = p.multiply(BigDecimal.valueOf(quantity));
        BigDecimal fees = money(gross.multiply(FEE));
        if (maxDebit.compareTo(state.cash) > 0) reasons.add("The maximum debit " + maxDebit.toPlainString() + " exceeds available cash " + state.cash.toPlainString() + ".");
        if (quantity == 0) reasons.add("The maximum debit does not buy one share at " + p.toPlainString() + ".");
        if (state.kill) reasons.add("The kill switch is active.");
        if (state.quarantined.contains(symbol)) reasons.add(symbol + " is quarantined by a basis review.");
        if (referenceUsed(reference)) reasons.add("This instruction reference is already recorded.");
        if (reference.length() < 3) reasons.add("The instruction reference needs at least three characters.");
        JSONObject preview = new JSONObject().put("request", request).put("price", p.toPlainString()).put("quantity", quantity)
                .put("fees", fees.toPlainString()).put("estimated_debit", gross.add(fees).toPlainString()).put("cash_debit", maxDebit.toPlainString())
                .put("available_cash", state.cash.toPlainString()).put("expires_at", state.now().plus(PREVIEW_LIFETIME).toString())
                .put("decision", new JSONObject().put("allowed", reasons.isEmpty()).put("reasons", new JSONArray(reasons)));
        preview.put("preview_sha256", ServerState.sha256(preview.toString()));
        if (reasons.isEmpty()) state.purchasePreviews.put(preview.getString("preview_sha256"), preview);
        return preview;
    }

    @Route("POST /api/paper/portfolio/contributions")
    JSONObject contribute(Call call) throws JSONException {
        if (call.body.optJSONObject("request") == null) throw new ApiError(400, "Missing field: request.");
        JSONObject request = request(call.body.getJSONObject("request"));
        for (JSONObject o : state.orders) {
            if (o.optString("reference").equals(request.optString("reference")) && o.optString("source").equals("purchase")) {
                return new JSONObject().put("message", "This instruction is already recorded as order " + o.getString("order_id") + ".").put("order_id", o.getString("order_id"));
            }
        }
        JSONObject preview = state.purchasePreviews.get(call.body.optString("preview_sha256"));
        if (preview == null || !state.now().isBefore(Instant.parse(preview.getString("expires_at")))) {
            throw new ApiError(409, "This purchase preview is missing or expired. Calculate it again.");
        }
        if (!preview.getJSONObject("request").toString().equals(request.toString())) throw new ApiError(409, "The request differs from the previewed one.");
        BigDecimal debit = new BigDecimal(preview.getString("cash_debit"));
        if (state.kill || debit.compareTo(state.cash) > 0) throw new ApiError(409, "Available cash or safeguards changed since the preview. Calculate it again.");
        JSONObject o = order("buy", request.getString("symbol"), preview.getInt("quantity"), debit, "purchase", request.getString("reference"))
                .put("stop_price", request.getString("stop_price")).put("target_price", request.getString("target_price"))
                .put("plan_id", request.optString("plan_id")).put("session", request.optString("session"));
        state.purchasePreviews.remove(call.body.optString("preview_sha256"));
        state.record("purchase", "Purchase of up to " + preview.getInt("quantity") + " " + request.getString("symbol") + " reserved " + debit.toPlainString()
                + " (" + request.getString("reference") + ").").put("order_id", o.getString("order_id"));
        return new JSONObject().put("message", "Purchase recorded as order " + o.getString("order_id") + ". A later fresh quote fills it.").put("order_id", o.getString("order_id"));
    }

    /** The plan as the body describes it, in one fixed form, and the reasons it cannot start. */
    private JSONObject planOf(JSONObject body, List<String> reasons) throws JSONException {
        Call c = new Call();
        c.body = body;
        BigDecimal cap = amount(c, body.has("budget") ? "budget" : "cash_cap");
        String symbol = new Broker(state).catalogSymbol(c.text("symbol"));
        BigDecimal stop = new BigDecimal(c.text("stop_distance_pct")), target = new BigDecimal(c.text("target_distance_pct"));
        Object given = body.opt("sessions");
        TreeSet<String> sessions = new TreeSet<>();
        for (String day : given instanceof JSONArray ? ((JSONArray) given).join(",").replace("\"", "").split(",") : c.text("sessions").split("[,\\s]+")) {
            if (day.isBlank()) continue;
            LocalDate date = Broker.date(day, "Each reviewed date");
            sessions.add(date.toString());
            if (date.isBefore(state.today())) reasons.add(date + " is in the past.");
            else if (!state.reviewedSessions.containsKey(date.toString())) reasons.add(date + " is not a reviewed exchange session.");
        }
        if (sessions.isEmpty() || sessions.size() > 120) reasons.add("Choose 1 to 120 reviewed dates.");
        if (stop.compareTo(BigDecimal.ONE) < 0 || stop.compareTo(BigDecimal.valueOf(50)) > 0) reasons.add("The stop distance is 1 to 50 %.");
        if (target.compareTo(BigDecimal.ONE) < 0 || target.compareTo(BigDecimal.valueOf(200)) > 0) reasons.add("The target distance is 1 to 200 %.");
        if (cap.compareTo(state.cash) > 0) reasons.add("The cash cap per date exceeds available cash " + state.cash.toPlainString() + ".");
        if (state.quarantined.contains(symbol)) reasons.add(symbol + " is quarantined by a basis review.");
        String planId = c.text("plan_id");
        return new JSONObject().put("plan_id", planId).put("symbol", symbol).put("budget", cap.toPlainString())
                .put("stop_distance_pct", stop.toPlainString()).put("target_distance_pct", target.toPlainString())
                .put("sessions", new JSONArray(sessions)).put("reference", body.optString("reference", "").trim());
    }

    @Route("POST /api/paper/portfolio/plans/preview")
    JSONObject previewPlan(Call call) throws JSONException {
        List<String> reasons = new ArrayList<>();
        JSONObject plan = planOf(call.body, reasons);
        if (plan(plan.getString("plan_id")) != null) reasons.add("This plan id is already recorded.");
        return new JSONObject().put("plan", plan).put("preview_sha256", ServerState.sha256(plan.toString()))
                .put("total_budget", new BigDecimal(plan.getString("budget")).multiply(BigDecimal.valueOf(plan.getJSONArray("sessions").length())).toPlainString())
                .put("decision", new JSONObject().put("allowed", reasons.isEmpty()).put("reasons", new JSONArray(reasons)));
    }

    @Route("POST /api/paper/portfolio/plans")
    JSONObject createPlan(Call call) throws JSONException {
        JSONObject body = call.body.optJSONObject("plan");
        if (body == null) throw new ApiError(400, "Missing field: plan.");
        List<String> reasons = new ArrayList<>();
        JSONObject plan = planOf(body, reasons);
        if (!ServerState.sha256(plan.toString()).equals(call.body.optString("preview_sha256"))) throw new ApiError(409, "The plan differs from its preview. Review it again.");
        JSONObject existing = plan(plan.getString("plan_id"));
        if (existing != null) return new JSONObject().put("message", "This plan is already recorded.").put("plan_id", plan.getString("plan_id"));
        if (!reasons.isEmpty()) throw new ApiError(409, "Plan refused: " + String.join(" ", reasons));
        state.plans.add(plan.put("cancelled", false).put("created_at", state.now().toString()));
        state.record("plan_created", "SIP plan " + plan.getString("plan_id") + " for " + plan.getString("symbol") + ": " + plan.getString("budget")
                + " on " + plan.getJSONArray("sessions").length() + " dates.");
        return new JSONObject().put("message", "SIP plan recorded. Each due date still needs a fresh purchase preview.").put("plan_id", plan.getString("plan_id"));
    }

    @Route("POST /api/paper/portfolio/plans/cancel")
    JSONObject cancelPlan(Call call) throws JSONException {
        JSONObject plan = plan(call.text("plan_id"));
        if (plan == null) throw new ApiError(404, "No SIP plan has this id.");
        if (plan.optBoolean("cancelled")) return new JSONObject().put("message", "This plan is already cancelled.");
        plan.put("cancelled", true).put("cancelled_at", state.now().toString()).put("cancel_reference", call.body.optString("reference", ""));
        for (JSONObject o : new ArrayList<>(state.orders)) {
            if (o.getString("state").equals("open") && o.optString("plan_id").equals(plan.getString("plan_id"))) cancel(o, "plan cancelled");
        }
        state.record("plan_cancelled", "SIP plan " + plan.getString("plan_id") + " cancelled.");
        return new JSONObject().put("message", "Plan cancelled. Filled shares remain held with their protections.");
    }

    /** The plans with their occurrences: SCHEDULED, DUE (today), MISSED, ORDERED, FILLED or CANCELLED, each with its purchase request. */
    static JSONArray plans(ServerState state) throws JSONException {
        JSONArray out = new JSONArray();
        String today = state.today().toString();
        for (JSONObject plan : state.plans) {
            BigDecimal p = Market.lastPrice(plan.getString("symbol"), state.now());
            BigDecimal hundred = BigDecimal.valueOf(100);
            JSONArray occurrences = new JSONArray();
            for (int i = 0; i < plan.getJSONArray("sessions").length(); i++) {
                String session = plan.getJSONArray("sessions").getString(i);
                JSONObject order = null;
                for (JSONObject o : state.orders) if (o.optString("plan_id").equals(plan.getString("plan_id")) && o.optString("session").equals(session)) order = o;
                String status = order != null ? (order.getString("state").equals("open") ? "ORDERED" : order.getString("state").toUpperCase())
                        : plan.getBoolean("cancelled") ? "CANCELLED" : session.equals(today) ? "DUE" : session.compareTo(today) < 0 ? "MISSED" : "SCHEDULED";
                String reference = (plan.getString("reference").isEmpty() ? plan.getString("plan_id") : plan.getString("reference")) + " " + session;
                occurrences.put(new JSONObject().put("session", session).put("status", status).put("order_id", order == null ? "" : order.getString("order_id"))
                        .put("request", new JSONObject().put("symbol", plan.getString("symbol")).put("max_debit", plan.getString("budget"))
                                .put("stop_price", money(p.multiply(hundred.subtract(new BigDecimal(plan.getString("stop_distance_pct")))).divide(hundred)).toPlainString())
                                .put("target_price", money(p.multiply(hundred.add(new BigDecimal(plan.getString("target_distance_pct")))).divide(hundred)).toPlainString())
                                .put("reference", reference).put("plan_id", plan.getString("plan_id")).put("session", session)));
            }
            out.put(new JSONObject(plan.toString()).put("occurrences", occurrences));
        }
        return out;
    }

    // History.

    @Route("GET /api/activity/{id}/fills")
    JSONObject fills(Call call) throws JSONException {
        JSONObject item = null;
        for (JSONObject a : state.activity) if (a.getString("id").equals(call.param("id"))) item = a;
        if (item == null) throw new ApiError(404, "No activity entry has this id.");
        List<String> ids = new ArrayList<>();
        if (item.has("order_id")) ids.add(item.getString("order_id"));
        JSONArray many = item.optJSONArray("order_ids");
        for (int i = 0; many != null && i < many.length(); i++) ids.add(many.getString(i));
        JSONArray orders = new JSONArray(), fills = new JSONArray();
        for (JSONObject o : state.orders) {
            if (!ids.contains(o.getString("order_id"))) continue;
            orders.put(o);
            JSONArray f = fillsOf(state, o.getString("order_id"));
            for (int i = 0; i < f.length(); i++) fills.put(f.get(i));
        }
        return new JSONObject().put("activity_id", item.getString("id")).put("orders", orders).put("fills", fills);
    }
}
