/*
 * Checks the analysis page composed on a real MainActivity host, with a DeskViewModel already
 * signed in over HTTP against a local TradingServer before the activity is built. Setup pairs a
 * device with the owner token, turns the returned device JSON into a session through launchLoad,
 * and then replaces the host's content with AnalysisScreen fed from shown. shown changes only in
 * settle, so the page sees a new StrategyState only after a settle, and every action must be
 * followed by one. Expected candle values come from the server itself through serverBars, and the
 * texts on screen are compared with them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import com.shanmukhan.agentictrader.MainActivity;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.TradingServer;

/** The ANALYSIS page composed with a signed-in desk against the stand-in server, acted on through its own controls. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisScreenTest {
    TradingServer server;
    DeskViewModel vm;
    ApiClient session;
    ActivityController<MainActivity> controller;
    ComposeHostView host;
    /**
     * Holds the state the composable renders; the composition reads it rather than vm.stateFlow,
     * so it changes only when settle copies the latest state in.
     */
    final MutableValue<StrategyState> shown = new MutableValue<>(null);

    @Before
    public void signInAndCompose() throws Exception {
        InMemoryAndroidKeyStore.install();
        server = new TradingServer().start();
        System.setProperty("agentictrader.base.url", server.baseUrl());
        // Used both to pair with the owner token and, later, to fetch bars with the view model's
        // own access token.
        session = new ApiClient(new HttpTransport(HttpClients.create()), message -> null);
        JSONObject label = new JSONObject().put("label", "Test phone");
        JSONObject device = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                session.request("POST", "/api/mobile/devices", server.ownerToken(), label, c));
        vm = new DeskViewModel(RuntimeEnvironment.getApplication());
        // A copy goes to createSession, so device keeps exactly what the server sent.
        JSONObject stored = new JSONObject(device.toString());
        vm.launchLoad("Unlocking", false, c -> {
            try {
                return vm.createSession(stored, c);
            } catch (org.json.JSONException e) {
                // createSession declares JSONException, which this lambda cannot throw as a
                // checked exception, so it is wrapped.
                throw new IllegalStateException(e);
            }
        });
        // The session load must finish before the activity exists, so the screen composes with a
        // signed-in desk.
        settle();
        controller = Robolectric.buildActivity(MainActivity.class);
        // The host is the first child of the content frame that MainActivity set up; the test
        // swaps in its own content rather than building a new host.
        host = (ComposeHostView) ((ViewGroup) controller.setup().get().findViewById(android.R.id.content)).getChildAt(0);
        host.setContent(new ComposableLambda(1, (ComposableFunction) (composer, changed) -> {
            JsonFieldViews.ThemedContainer(ComposeLambdas.create(2, (ComposableFunction) (inner, innerChanged) -> {
                ResearchCharts.AnalysisScreen(shown.getValue(), vm, new DefaultLambdas((byte) 2), (Composer) inner, 0);
                return Unit.INSTANCE;
            }, (Composer) composer), (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
    }

    @After
    public void stop() {
        controller.close();
        server.stop();
    }

    /** Runs the looper until no load is running, then shows the desk's state. */
    void settle() throws InterruptedException {
        // At least three passes run even when nothing is loading, so work posted by the last
        // action can start. After 2000 passes (about ten seconds of 5 ms sleeps) the loop gives up
        // without failing.
        for (int i = 0; i < 2000 && (i < 3 || vm.stateFlow.getValue().loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Writing shown triggers recomposition, which the idle that follows runs.
        shown.setValue(vm.stateFlow.getValue());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(String text) throws InterruptedException {
        assertNotNull(text + " in " + texts(), JsonFieldViewsTest.textView(host, text));
        JsonFieldViewsTest.tap(host, text);
        settle();
    }

    List<String> texts() { return JsonFieldViewsTest.texts(host); }

    /** The server's own answer for a stock and interval, asked for with this phone's session. */
    JSONArray serverBars(String symbol, String timeframe) throws Exception {
        // Intraday intervals go to /api/analysis and the rest to /api/research/series: "5m" with
        // INFY gives /api/analysis?timeframe=5m&symbol=INFY, while "1d" goes to the series path.
        String path = ("1m 5m".contains(timeframe) ? "/api/analysis" : "/api/research/series") + "?timeframe=" + timeframe + "&symbol=" + symbol;
        // Uses the view model's token so the server answers exactly as it does for the screen.
        String token = vm.api.getAccessToken();
        return ((JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> session.request("GET", path, token, null, c))).getJSONArray("bars");
    }

    void assertCandle(JSONObject bar) throws Exception {
        List<String> texts = texts();
        for (String field : new String[]{"open", "high", "low", "close"}) {
            // Builds the on-screen label from the field name and the server's string, e.g. close
            // "1234.50" becomes "Close 1234.50", so the screen must print the value without
            // reformatting it.
            String label = Character.toUpperCase(field.charAt(0)) + field.substring(1) + " " + bar.getString(field);
            assertTrue(label + " in " + texts, texts.contains(label));
        }
        assertTrue(texts.contains("Volume " + bar.getLong("volume") + " shares"));
    }

    @Test
    public void opensTwoStocksAtTwoIntervalsAndReadsTheSelectedCandle() throws Exception {
        vm.openResearch("INFY", "5m");
        settle();
        assertTrue(texts().contains("INFY · price history"));
        JSONArray bars = serverBars("INFY", "5m");
        // The display range starts at the latest 60 bars, with the last one selected.
        assertCandle(bars.getJSONObject(bars.length() - 1));

        // Opens the interval picker and chooses Daily, then opens the symbol picker and chooses
        // TCS; both the analysis section and the state must follow.
        tap("5 minutes");
        tap("Daily");
        tap("NSE:INFY");
        tap("NSE:TCS");
        assertEquals("TCS", vm.getSection("analysis").getString("symbol"));
        assertEquals("1d", vm.stateFlow.getValue().timeframe);
        bars = serverBars("TCS", "1d");
        assertCandle(bars.getJSONObject(bars.length() - 1));

        tap("Latest 60 bars");
        tap("Latest 20 bars");
        SeekBar slider = JsonFieldViewsTest.find(host, SeekBar.class);
        // Narrowing the range from 60 to 20 bars gives a slider with 20 positions, 0 to 19.
        assertEquals(19, slider.getMax());
        // Calls the listener directly to select position 4 of the 20 shown bars, which is index
        // length − 20 + 4; with 100 bars that is index 84.
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 4, true);
        settle();
        assertCandle(bars.getJSONObject(bars.length() - 20 + 4));

        // A touch in the eleventh of twenty slots of the price chart selects that candle.
        View canvas = canvasWithTouch(host);
        assertNotNull(canvas);
        long now = SystemClock.uptimeMillis();
        // The x coordinate is the centre of slot index 10: width × 10.5 / 20, so a 400 px canvas
        // is touched at 210.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, canvas.getWidth() * 10.5f / 20, 10f, 0));
        settle();
        assertCandle(bars.getJSONObject(bars.length() - 20 + 10));
    }

    @Test
    public void togglingAnIndicatorChangesTheCharts() throws Exception {
        vm.openResearch("SBIN", "1d");
        settle();
        JSONArray bars = serverBars("SBIN", "1d");
        // Two averages start shown; tapping SMA 200 in the indicator menu adds a third.
        assertTrue(texts().contains("SMA 20 · SMA 50"));
        tap("Chart indicators · 2 shown");
        tap("SMA 200");
        assertTrue(texts().contains("SMA 20 · SMA 50 · SMA 200"));
        // The price scale spans highs, lows and all three averages over the default 60 bars, so an
        // average outside the candles widens it.
        BigDecimal[] price = range(bars, 60, "high", "low", "sma20", "sma50", "sma200");
        // The header prints the high first, which is price[1], the greatest value, and then
        // price[0], the least.
        assertTrue(texts().toString(), texts().contains("₹" + price[1].toPlainString() + " high · ₹" + price[0].toPlainString() + " low"));

        // The inspected indicator: its range over the shown bars and the selected candle's value.
        tap("RSI 14");
        // With MACD inspected, its range must run from least to greatest over the same 60 bars,
        // and the selected value must be the last bar's, since the last bar is selected by
        // default.
        tap("MACD");
        BigDecimal[] macd = range(bars, 60, "macd");
        assertTrue(texts().contains(macd[0].toPlainString() + " to " + macd[1].toPlainString()));
        assertTrue(texts().contains("Selected value: " + bars.getJSONObject(bars.length() - 1).getString("macd")));
    }

    @Test
    public void anUnknownSymbolShowsThePlaceholderAndHoldingsOpenResearch() throws Exception {
        vm.openResearch("NOSUCH", "1d");
        settle();
        // An unknown symbol shows only the prompt to choose a stock and no price history heading.
        assertTrue(texts().contains("No saved research for NOSUCH. Choose a stock from the list."));
        assertFalse(texts().stream().anyMatch(t -> t.endsWith("price history")));

        // A holding's or a discovered stock's "inspect" opens its research at the current interval.
        new ActionTask2(vm, new JSONObject().put("symbol", "ITC"), (byte) 8).invoke();
        // settle copies the new state into shown; without it, the composition would still show
        // NOSUCH.
        settle();
        assertEquals(DeskPage.ANALYSIS, vm.stateFlow.getValue().page);
        assertTrue(texts().contains("ITC · price history"));
    }

    /** The least and greatest of the fields over the last count bars. */
    static BigDecimal[] range(JSONArray bars, int count, String... keys) throws Exception {
        // out[0] collects the least value and out[1] the greatest, both starting null; parsing as
        // BigDecimal keeps scale, so "12.50" prints back as 12.50 through toPlainString. A count
        // of zero leaves both null.
        BigDecimal[] out = new BigDecimal[2];
        for (int i = bars.length() - count; i < bars.length(); i++) {
            for (String key : keys) {
                BigDecimal v = new BigDecimal(bars.getJSONObject(i).getString(key));
                out[0] = out[0] == null || v.compareTo(out[0]) < 0 ? v : out[0];
                out[1] = out[1] == null || v.compareTo(out[1]) > 0 ? v : out[1];
            }
        }
        return out;
    }

    static View canvasWithTouch(View view) {
        // Matched by simple class name; a CanvasView with no touch listener is passed over, so the
        // first touchable one in depth-first order is returned.
        if (view.getClass().getSimpleName().equals("CanvasView") && shadowOf(view).getOnTouchListener() != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = canvasWithTouch(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no such view exists in the tree; the caller asserts that a canvas was found.
        return null;
    }
}
