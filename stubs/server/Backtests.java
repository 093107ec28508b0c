// Stand-in for the owner's trading server: isolated backtests: hashed resources, jobs that queue, run and finish with the clock, reports from the price model.
package server;

/*
 * Paths (all named by the app): GET /api/backtests/resources -> {resources:[{resource_id, resource_sha256, label, synthetic,
 * as_of, from, symbols}], capability:{available, max_running}}; GET /api/backtests/jobs -> {jobs:[{job_id, request_key,
 * resource_id, resource_sha256, state: queued|running|cancelling|cancelled|succeeded, report_id, ...}]};
 * POST /api/backtests/jobs {resource_id, resource_sha256, request_key, acknowledged} -> {message, job} (the same
 * request_key answers the same job; a stale resource_sha256 is refused 409); POST /api/backtests/jobs/{job_id}/cancel
 * {acknowledged} -> {message, job}; GET /api/backtests/reports/{report_id} -> the report.
 * A job waits QUEUE_TIME queued, runs RUN_TIME (one at a time), then succeeds.
 */

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Backtests implements TradingServer.Clocked {
    static final Duration QUEUE_TIME = Duration.ofSeconds(10);
    static final Duration RUN_TIME = Duration.ofSeconds(3);

    private final ServerState state;
    private final Map<String, JSONObject> reports = new LinkedHashMap<>();

    Backtests(ServerState state) {
        this.state = state;
        LocalDate asOf = state.today().minusDays(1);
        while (!Market.tradingDay(asOf)) asOf = asOf.minusDays(1);
        try {
            state.backtestResources.add(hashed(new JSONObject().put("resource_id", "synthetic-nifty50-daily-3y")
                    .put("label", "Nifty 50 daily candles, last 3 years (synthetic)").put("synthetic", true)
                    .put("as_of", asOf.toString()).put("from", asOf.minusYears(3).toString()).put("symbols", Market.NIFTY50.size()).put("version", 1)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject hashed(JSONObject resource) throws JSONException {
        resource.remove("resource_sha256");
        return resource.put("resource_sha256", ServerState.sha256(resource.toString()));
    }

    private JSONObject resource(String id) {
        for (JSONObject r : state.backtestResources) if (r.optString("resource_id").equals(id)) return r;
        throw new ApiError(404, "No backtest resource has this id.");
    }

    /** New inputs for the resource: one more session of history, so its hash changes. */
    void change(String resourceId) throws JSONException {
        JSONObject r = resource(resourceId);
        LocalDate asOf = LocalDate.parse(r.getString("as_of")).plusDays(1);
        while (!Market.tradingDay(asOf)) asOf = asOf.plusDays(1);
        hashed(r.put("as_of", asOf.toString()).put("version", r.getInt("version") + 1));
        state.changed();
    }

    @Override
    public void advance() throws JSONException {
        Instant now = state.now();
        boolean running = false;
        for (JSONObject job : state.backtestJobs) {
            String s = job.getString("state");
            if (s.equals("cancelling")) {
                job.put("state", "cancelled").put("finished_at", now.toString());
            } else if (s.equals("running") && !now.isBefore(Instant.parse(job.getString("started_at")).plus(RUN_TIME))) {
                String reportId = "report-" + job.getString("job_id");
                reports.put(reportId, report(job, reportId));
                job.put("state", "succeeded").put("finished_at", now.toString()).put("report_id", reportId);
                state.record("backtest_finished", "Backtest " + job.getString("job_id") + " finished; report " + reportId + ".");
            } else if (s.equals("running")) {
                running = true;
            } else if (s.equals("queued") && !running && !now.isBefore(Instant.parse(job.getString("created_at")).plus(QUEUE_TIME))) {
                job.put("state", "running").put("started_at", now.toString());
                running = true;
            }
        }
    }

    @Route("GET /api/backtests/resources")
    JSONObject resources(Call call) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject r : state.backtestResources) out.put(r);
        return new JSONObject().put("resources", out).put("capability", new JSONObject().put("available", true).put("max_running", 1));
    }

    @Route("GET /api/backtests/jobs")
    JSONObject jobs(Call call) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject j : state.backtestJobs) out.put(j);
        return new JSONObject().put("jobs", out);
    }

    @Route("POST /api/backtests/jobs")
    JSONObject start(Call call) throws JSONException {
        ServerState.acknowledged(call);
        String key = call.text("request_key");
        for (JSONObject j : state.backtestJobs) {
            if (j.getString("request_key").equals(key)) return new JSONObject().put("message", "This backtest request is already recorded.").put("job", j);
        }
        JSONObject r = resource(call.text("resource_id"));
        if (!r.getString("resource_sha256").equals(call.text("resource_sha256"))) {
            throw new ApiError(409, "The resource's inputs changed since you reviewed them. Review the resource again.");
        }
        JSONObject job = new JSONObject().put("job_id", state.id("bt")).put("request_key", key).put("resource_id", r.getString("resource_id"))
                .put("resource_sha256", r.getString("resource_sha256")).put("state", "queued").put("created_at", state.now().toString()).put("report_id", "");
        state.backtestJobs.add(job);
        state.record("backtest_started", "Backtest " + job.getString("job_id") + " queued on " + r.getString("label") + ".");
        return new JSONObject().put("message", "Backtest queued. It runs in an isolated research account.").put("job", job);
    }

    @Route("POST /api/backtests/jobs/{job_id}/cancel")
    JSONObject cancel(Call call) throws JSONException {
        ServerState.acknowledged(call);
        JSONObject job = null;
        for (JSONObject j : state.backtestJobs) if (j.getString("job_id").equals(call.param("job_id"))) job = j;
        if (job == null) throw new ApiError(404, "No backtest job has this id.");
        String s = job.getString("state");
        if (!s.equals("queued") && !s.equals("running")) {
            if (s.equals("cancelling") || s.equals("cancelled")) return new JSONObject().put("message", "Cancellation is already recorded.").put("job", job);
            throw new ApiError(409, "This job already finished.");
        }
        job.put("state", s.equals("queued") ? "cancelled" : "cancelling");
        state.record("backtest_cancelled", "Backtest " + job.getString("job_id") + " cancellation requested.");
        return new JSONObject().put("message", "Cancellation recorded.").put("job", job);
    }

    @Route("GET /api/backtests/reports/{id}")
    JSONObject getReport(Call call) {
        JSONObject report = reports.get(call.param("id"));
        if (report == null) throw new ApiError(404, "No backtest report has this id.");
        return report;
    }

    private static String fixed(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /** An SMA 20/50 trend rule, long or flat, equal cash per stock, on the resource's daily closes. */
    private JSONObject report(JSONObject job, String reportId) throws JSONException {
        JSONObject r = resource(job.getString("resource_id"));
        LocalDate from = LocalDate.parse(r.getString("from")), to = LocalDate.parse(r.getString("as_of"));
        java.util.List<LocalDate> days = new java.util.ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) if (Market.tradingDay(d)) days.add(d);
        double start = ServerState.STARTING_CASH.doubleValue(), share = start / Market.NIFTY50.size(), fee = Paper.FEE.doubleValue();
        double[] equity = new double[days.size()];
        double fees = 0, benchmark = 0;
        int trades = 0, wins = 0;
        for (String symbol : Market.NIFTY50) {
            double cash = share, units = 0, entry = 0, sum20 = 0, sum50 = 0;
            double[] close = new double[days.size()];
            for (int i = 0; i < days.size(); i++) {
                close[i] = Market.price(symbol, Market.minuteOf(days.get(i), Market.CLOSE));
                sum20 += close[i] - (i >= 20 ? close[i - 20] : 0);
                sum50 += close[i] - (i >= 50 ? close[i - 50] : 0);
                if (i >= 50) {
                    boolean up = sum20 / 20 > sum50 / 50;
                    if (up && units == 0) {
                        units = cash / (close[i] * (1 + fee));
                        fees += cash - units * close[i];
                        entry = cash;
                        cash = 0;
                    } else if (!up && units > 0) {
                        cash = units * close[i] * (1 - fee);
                        fees += units * close[i] * fee;
                        trades++;
                        if (cash > entry) wins++;
                        units = 0;
                    }
                }
                equity[i] += cash + units * close[i];
            }
            benchmark += share * close[close.length - 1] / close[0];
        }
        double peak = 0, drawdown = 0;
        JSONArray monthly = new JSONArray();
        for (int i = 0; i < days.size(); i++) {
            peak = Math.max(peak, equity[i]);
            drawdown = Math.max(drawdown, (peak - equity[i]) / peak * 100);
            if (i == days.size() - 1 || days.get(i + 1).getMonthValue() != days.get(i).getMonthValue()) {
                monthly.put(new JSONObject().put("month", days.get(i).toString().substring(0, 7)).put("equity", fixed(equity[i])));
            }
        }
        double last = equity[days.size() - 1], years = days.size() / 250.0;
        return new JSONObject().put("report_id", reportId).put("job_id", job.getString("job_id")).put("request_key", job.getString("request_key"))
                .put("resource_id", r.getString("resource_id")).put("resource_sha256", job.getString("resource_sha256"))
                .put("strategy", "SMA 20/50 trend, long or flat, equal cash per stock")
                .put("period", new JSONObject().put("from", from.toString()).put("to", to.toString()).put("sessions", days.size()))
                .put("starting_cash", fixed(start)).put("final_equity", fixed(last))
                .put("total_return_pct", fixed((last / start - 1) * 100)).put("cagr_pct", fixed((Math.pow(last / start, 1 / years) - 1) * 100))
                .put("max_drawdown_pct", fixed(drawdown)).put("trades", trades).put("win_rate_pct", fixed(trades == 0 ? 0 : 100.0 * wins / trades))
                .put("fees", fixed(fees)).put("benchmark_return_pct", fixed((benchmark / start - 1) * 100))
                .put("monthly_equity", monthly).put("synthetic", r.getBoolean("synthetic"))
                .put("limitations", new JSONArray().put("Synthetic prices from the stand-in model; no slippage beyond the fixed fee.")
                        .put("Open trades are valued at the last close."));
    }
}
