// Stand-in for the owner's trading server: synthetic NSE prices as a fixed function of symbol and time, candles with indicators.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Market {
    /** The Nifty 50 basket the automatic universe follows. */
    static final List<String> NIFTY50 = Arrays.asList(("ADANIENT ADANIPORTS APOLLOHOSP ASIANPAINT AXISBANK BAJAJ-AUTO BAJFINANCE BAJAJFINSV BEL BHARTIARTL "
            + "CIPLA COALINDIA DRREDDY EICHERMOT ETERNAL GRASIM HCLTECH HDFCBANK HDFCLIFE HEROMOTOCO HINDALCO HINDUNILVR ICICIBANK INDUSINDBK INFY "
            + "ITC JIOFIN JSWSTEEL KOTAKBANK LT M&M MARUTI NESTLEIND NTPC ONGC POWERGRID RELIANCE SBILIFE SBIN SHRIRAMFIN "
            + "SUNPHARMA TATACONSUM TATAMOTORS TATASTEEL TCS TECHM TITAN TRENT ULTRACEMCO WIPRO").split(" "));
    static final LocalTime OPEN = LocalTime.of(9, 15);
    static final LocalTime CLOSE = LocalTime.of(15, 30);
    static final int BAR_LIMIT = 240;
    private static final int WARM_UP = 200;

    private final ServerState state;

    Market(ServerState state) { this.state = state; }

    private static long hash(String text, long salt) {
        long h = 1125899906842597L ^ salt;
        for (int i = 0; i < text.length(); i++) h = 31 * h + text.charAt(i);
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        return h;
    }

    /** A number in [0, 1) fixed by the text and salt. */
    private static double unit(String text, long salt) { return (hash(text, salt) >>> 11) / (double) (1L << 53); }

    /** The price of a symbol at an epoch minute: a base level with slow and fast cycles and a little fixed noise. */
    static double price(String symbol, long minute) {
        double base = 100 + 2900 * unit(symbol, 1);
        double t = minute;
        double wave = 0.10 * Math.sin(t / 60000 + 6.28 * unit(symbol, 2))
                + 0.04 * Math.sin(t / 9000 + 6.28 * unit(symbol, 3))
                + 0.012 * Math.sin(t / 700 + 6.28 * unit(symbol, 4))
                + 0.004 * Math.sin(t / 45 + 6.28 * unit(symbol, 5))
                + 0.0015 * (unit(symbol, minute) - 0.5);
        return base * (1 + wave);
    }

    /**
     * Every weekday counts as a session here. NSE also closes on its published exchange holidays,
     * which this stub never skips.
     */
    static boolean tradingDay(LocalDate day) { return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY; }

    static long minuteOf(LocalDate day, LocalTime time) { return day.atTime(time).atZone(ServerState.IST).toEpochSecond() / 60; }

    /** The last traded price at an instant: the price of the last session minute at or before it. */
    static BigDecimal lastPrice(String symbol, Instant at) {
        ZonedDateTime t = at.atZone(ServerState.IST);
        LocalDate day = t.toLocalDate();
        long minute = at.getEpochSecond() / 60;
        if (!tradingDay(day) || t.toLocalTime().isBefore(OPEN)) {
            do day = day.minusDays(1); while (!tradingDay(day));
            minute = minuteOf(day, CLOSE);
        } else {
            minute = Math.min(minute, minuteOf(day, CLOSE));
        }
        return money(price(symbol, minute));
    }

    static BigDecimal money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP); }

    private static final class Bar {
        String time;
        String session;
        boolean segmentBreak;
        double open, high, low, close;
        long volume;
    }

    /** A bar over the minutes from..to: it opens at the price of from and closes at the price of to. */
    private static Bar bar(String symbol, long from, long to) {
        Bar b = new Bar();
        b.open = price(symbol, from);
        b.high = b.open;
        b.low = b.open;
        for (long m = from; m <= to; m++) {
            double p = price(symbol, m);
            b.high = Math.max(b.high, p);
            b.low = Math.min(b.low, p);
            b.close = p;
            if (m < to) b.volume += 200 + (long) (5000 * unit(symbol, m ^ 0x5bd1e995L));
        }
        return b;
    }

    /** Completed bars up to now, oldest first, with enough extra history for the 200-bar averages. */
    private static List<Bar> bars(String symbol, String timeframe, Instant now, int count) {
        List<Bar> out = new ArrayList<>();
        ZonedDateTime t = now.atZone(ServerState.IST);
        long nowMinute = now.getEpochSecond() / 60;
        if (timeframe.equals("1m") || timeframe.equals("5m")) {
            int step = timeframe.equals("1m") ? 1 : 5;
            LocalDate day = t.toLocalDate();
            while (out.size() < count) {
                if (tradingDay(day)) {
                    List<Bar> sessionBars = new ArrayList<>();
                    long open = minuteOf(day, OPEN);
                    for (long m = open; m + step <= minuteOf(day, CLOSE) && m + step <= nowMinute; m += step) {
                        Bar b = bar(symbol, m, m + step);
                        b.time = Instant.ofEpochSecond(m * 60).toString();
                        b.segmentBreak = m == open;
                        sessionBars.add(b);
                    }
                    out.addAll(0, sessionBars);
                }
                day = day.minusDays(1);
            }
        } else {
            LocalDate day = t.toLocalDate();
            if (nowMinute < minuteOf(day, CLOSE)) day = day.minusDays(1);
            while (out.size() < count) {
                LocalDate first = timeframe.equals("1w") ? day.with(DayOfWeek.MONDAY)
                        : timeframe.equals("1mo") ? day.with(TemporalAdjusters.firstDayOfMonth()) : day;
                Bar b = null;
                for (LocalDate d = first; !d.isAfter(day); d = d.plusDays(1)) {
                    if (!tradingDay(d)) continue;
                    Bar daily = bar(symbol, minuteOf(d, OPEN), minuteOf(d, CLOSE));
                    if (b == null) {
                        b = daily;
                    } else {
                        b.high = Math.max(b.high, daily.high);
                        b.low = Math.min(b.low, daily.low);
                        b.close = daily.close;
                        b.volume += daily.volume;
                    }
                }
                if (b != null) {
                    b.session = first.toString();
                    out.add(0, b);
                }
                day = first.minusDays(1);
            }
        }
        return out.subList(out.size() - count, out.size());
    }

    private static JSONObject series(String symbol, String timeframe, Instant now) throws JSONException {
        List<Bar> bars = bars(symbol, timeframe, now, BAR_LIMIT + WARM_UP);
        int n = bars.size();
        double[] close = new double[n];
        for (int i = 0; i < n; i++) close[i] = bars.get(i).close;
        double ema12 = close[0], ema26 = close[0], signal = 0, atr = 0, gain = 0, loss = 0, peak = 0, segmentPeak = 0, maxDrawdown = 0;
        JSONArray rows = new JSONArray();
        for (int i = 0; i < n; i++) {
            Bar b = bars.get(i);
            double c = close[i];
            double prev = i == 0 ? b.open : close[i - 1];
            ema12 += (c - ema12) * 2 / 13;
            ema26 += (c - ema26) * 2 / 27;
            double macd = ema12 - ema26;
            signal += (macd - signal) * 2 / 10;
            double range = Math.max(b.high - b.low, Math.max(Math.abs(b.high - prev), Math.abs(b.low - prev)));
            atr = i == 0 ? range : atr + (range - atr) / 14;
            gain += (Math.max(c - prev, 0) - gain) / 14;
            loss += (Math.max(prev - c, 0) - loss) / 14;
            peak = Math.max(peak, c);
            if (b.segmentBreak || i == 0) {
                segmentPeak = c;
                maxDrawdown = 0;
            }
            segmentPeak = Math.max(segmentPeak, c);
            maxDrawdown = Math.max(maxDrawdown, (segmentPeak - c) / segmentPeak * 100);
            if (i < WARM_UP) continue;
            JSONObject row = new JSONObject()
                    .put(b.time != null ? "time" : "session", b.time != null ? b.time : b.session)
                    .put("open", money(b.open).toPlainString())
                    .put("high", money(b.high).toPlainString())
                    .put("low", money(b.low).toPlainString())
                    .put("close", money(c).toPlainString())
                    .put("volume", b.volume)
                    .put("segment_break", b.segmentBreak);
            row.put("sma20", fixed(mean(close, i, 20)));
            row.put("sma50", fixed(mean(close, i, 50)));
            row.put("sma200", fixed(mean(close, i, 200)));
            row.put("ema12", fixed(ema12)).put("ema26", fixed(ema26));
            row.put("rsi14", fixed(loss == 0 ? 100 : 100 - 100 / (1 + gain / loss)));
            row.put("macd", fixed(macd)).put("macd_signal", fixed(signal)).put("macd_histogram", fixed(macd - signal));
            row.put("atr14", fixed(atr));
            double support = Double.MAX_VALUE, resistance = 0, sum = 0, sumSq = 0;
            for (int k = i - 20; k < i; k++) {
                support = Math.min(support, bars.get(k).low);
                resistance = Math.max(resistance, bars.get(k).high);
                double r = (close[k + 1] - close[k]) / close[k] * 100;
                sum += r;
                sumSq += r * r;
            }
            row.put("support20", fixed(support)).put("resistance20", fixed(resistance));
            row.put("drawdown_pct", fixed((peak - c) / peak * 100)).put("max_drawdown_pct", fixed(maxDrawdown));
            row.put("volatility20_pct", fixed(Math.sqrt(Math.max(sumSq / 20 - (sum / 20) * (sum / 20), 0))));
            rows.put(row);
        }
        return new JSONObject().put("bars", rows);
    }

    private static double mean(double[] values, int end, int length) {
        double sum = 0;
        for (int k = end - length + 1; k <= end; k++) sum += values[k];
        return sum / length;
    }

    private static String fixed(double v) { return BigDecimal.valueOf(v).setScale(4, RoundingMode.HALF_UP).toPlainString(); }

    private JSONObject answer(Call call, List<String> timeframes) throws JSONException {
        String timeframe = call.query("timeframe", "");
        if (!timeframes.contains(timeframe)) throw new ApiError(400, "Choose a timeframe: " + String.join(", ", timeframes) + ".");
        List<String> universe = state.selected.isEmpty() ? NIFTY50 : state.selected;
        String symbol = call.query("symbol", universe.get(0)).trim().toUpperCase();
        if (symbol.startsWith("NSE:")) symbol = symbol.substring(4);
        if (!NIFTY50.contains(symbol) && !state.selected.contains(symbol)) {
            throw new ApiError(404, "No saved research for " + symbol + ". Choose a stock from the list.");
        }
        Instant now = state.now();
        JSONObject out = series(symbol, timeframe, now);
        JSONArray symbols = new JSONArray();
        for (String s : universe) symbols.put(new JSONObject().put("symbol", s));
        BigDecimal last = lastPrice(symbol, now);
        // The previous close is the close of the session before the one the last price belongs to.
        LocalDate lastDay = now.atZone(ServerState.IST).toLocalDate();
        while (!tradingDay(lastDay) || now.getEpochSecond() / 60 < minuteOf(lastDay, OPEN)) lastDay = lastDay.minusDays(1);
        BigDecimal previous = lastPrice(symbol, lastDay.atTime(OPEN).atZone(ServerState.IST).toInstant().minusSeconds(60));
        boolean open = tradingDay(now.atZone(ServerState.IST).toLocalDate()) && !now.atZone(ServerState.IST).toLocalTime().isBefore(OPEN)
                && now.atZone(ServerState.IST).toLocalTime().isBefore(CLOSE);
        return out.put("symbol", symbol)
                .put("timeframe", timeframe)
                .put("message", "Synthetic " + timeframe + " candles for " + symbol + " from the stand-in price model.")
                .put("symbols", symbols)
                .put("source", new JSONObject().put("price_basis", "Unadjusted traded prices (synthetic model)").put("synthetic", true)
                        .put("exchange", "NSE").put("as_of", now.toString()))
                .put("quote", new JSONObject().put("symbol", symbol).put("last_price", last.toPlainString())
                        .put("previous_close", previous.toPlainString())
                        .put("change_pct", last.subtract(previous).multiply(BigDecimal.valueOf(100)).divide(previous, 2, RoundingMode.HALF_UP).toPlainString())
                        .put("market_open", open).put("as_of", now.toString()))
                .put("research", new JSONObject()
                        .put("benchmark", new JSONObject().put("symbol", "NIFTY 50").put("available", false)
                                .put("message", "No benchmark series is configured on this server."))
                        .put("fundamentals", new JSONObject().put("available", false)
                                .put("message", "No fundamentals source is configured on this server.")))
                .put("truncated", true)
                .put("bar_limit", BAR_LIMIT);
    }

    @Route("GET /api/analysis")
    JSONObject analysis(Call call) throws JSONException { return answer(call, Arrays.asList("1m", "5m")); }

    @Route("GET /api/research/series")
    JSONObject research(Call call) throws JSONException { return answer(call, Arrays.asList("1d", "1w", "1mo")); }
}
