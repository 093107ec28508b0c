/*
 * Drives the app's guide pages end to end under Robolectric against a TradingServer started on a
 * local port. Each test begins with signIn, which pairs a device, unlocks the view model and
 * composes route inside MainActivity's compose host. The tests then tap, type and confirm by
 * finding rendered text, and check both the view model state and the state the server recorded.
 * The composition reads only the snapshot in shown. settle is the one place that pumps the main
 * looper until no load or busy work remains and then republishes that snapshot, so every helper
 * that acts ends by calling it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.shanmukhan.agentictrader.MainActivity;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.TradingServer;

/** The guide pages composed as the router shows them, for a signed-in phone against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {
    /**
     * A new server is started for each test in signIn and stopped in stop. Tests change
     * server.state directly (clock, mode, armed, loginHost) to set up a condition before acting in
     * the UI.
     */
    TradingServer server;
    DeskViewModel vm;
    /**
     * The pairing answer from the owner's POST. unlock builds each session from a fresh parse of
     * it, and the revoke test reads its device_id.
     */
    JSONObject device;
    ActivityController<MainActivity> controller;
    ComposeHostView host;
    /**
     * The state snapshot the composition routes on. It is null until settle first sets it and only
     * settle updates it, so the screen lags vm.stateFlow until settle runs.
     */
    final MutableValue shown = new MutableValue(null);
    /**
     * UI flags handed to the home page's setup content. They live in the test rather than in the
     * composition, so they survive recomposition, and both start false.
     */
    final MutableValue choosing = new MutableValue(Boolean.FALSE);
    final MutableValue details = new MutableValue(Boolean.FALSE);
    /**
     * Every URL passed to onLink, in order; the search test reads the first one.
     */
    final List<Object> links = new ArrayList<>();
    final Invokable onLink = new Invokable() {
        @Override
        public Object invoke(Object url) {
            links.add(url);
            return Unit.INSTANCE;
        }
    };
    // What the root provides: the alerts toggle.
    final ActionTask alerts = new ActionTask() {
        @Override
        public Object invoke() {
            vm.launchLoad("", false, new PaperModeCoroutine(vm, String.valueOf(!state().alertsEnabled), (byte) 1));
            return Unit.INSTANCE;
        }
    };

    /**
     * Order matters here. The key store and the base URL property are set before any client or
     * view model is built. The device is paired with the owner token through runBlocking. The view
     * model is unlocked before the activity starts, so the first routed frame already shows a
     * signed-in desk.
     */
    @Before
    public void signIn() throws Exception {
        InMemoryAndroidKeyStore.install();
        server = new TradingServer().start();
        System.setProperty("agentictrader.base.url", server.baseUrl());
        // The second argument is the sign-out callback; this owner client ignores its messages.
        ApiClient owner = new ApiClient(new HttpTransport(HttpClients.create()), message -> null);
        JSONObject label = new JSONObject().put("label", "Test phone");
        device = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                owner.request("POST", "/api/mobile/devices", server.ownerToken(), label, c));
        vm = new DeskViewModel(RuntimeEnvironment.getApplication());
        unlock();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The compose host is the first child of the activity's content view, and all text lookups
        // walk down from it.
        host = (ComposeHostView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // The content wraps route in the app's themed container and reads shown each time it
        // recomposes, so setting shown is what changes the screen.
        host.setContent(new ComposableLambda(1, (ComposableFunction) (composer, changed) -> {
            JsonFieldViews.ThemedContainer(ComposeLambdas.create(2, (ComposableFunction) (inner, innerChanged) -> {
                route((StrategyState) shown.getValue(), (Composer) inner);
                return Unit.INSTANCE;
            }, (Composer) composer), (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        // Publishes the unlocked state into shown so the first routed frame has a page to show.
        settle();
    }

    @After
    public void stop() {
        controller.close();
        server.stop();
    }

    /** The pages as the router shows them. */
    void route(StrategyState s, Composer c) {
        LocalProviders.provide(ClipActions.localActionTask.provides(alerts), (kotlin.jvm.functions.Function2) (inner, changed) -> {
            Composer k = (Composer) inner;
            k.startReplaceableGroup(s.page.ordinal());
            switch (s.page) {
                case HOME: {
                    JSONObject desk = vm.getSection("desk");
                    // These four labels are the steps the home page counts, which is why the tests
                    // look for texts like "Step 3 of 4 · Setup review".
                    List labels = ListBuilders.listOf(new String[]{"Kite access", "Today's data", "Setup review", "Trading"});
                    // journeyStep picks the current step from the state. The job passed in is
                    // desk.preparation.job, and the whole desk section is passed alongside it.
                    JsonFieldViews.CaptionWithIcon("Today", null, ComposeLambdas.create(3, new SetupFlowContent(DeskHelpersKt.journeyStep(s), labels, s,
                            vm.getSection("setup"), vm, DeskHelpersKt.childObject("job", DeskHelpersKt.childObject("preparation", desk)), desk, choosing, details), k), k, 0, 2);
                    break;
                }
                // The strategy section gets a new MutableValue wrapping s on every recomposition,
                // so it always starts from the routed snapshot.
                case STRATEGY: new ExpandedSection(vm, onLink, new MutableValue<>(s), (byte) 3).invoke(k, 0); break;
                case BROKER: TradingGuideScreens.renderConnectionSection(s, vm, onLink, k, 0); break;
                case SAFEGUARDS: TradingGuideScreens.renderAccountSafeguards(s, vm, onLink, k, 0); break;
                case SETTINGS: TradingGuideScreens.renderAppPreferences(s, vm, k, 0); break;
                case LEARN: TradingGuideScreens.renderPlainLanguageGuide(vm, onLink, k, 0); break;
                case SECURITY: TradingGuideScreens.renderDevicePairing(s, vm, k, 0); break;
                // Any other page renders nothing.
                default:
            }
            k.endReplaceableGroup();
            return Unit.INSTANCE;
        }, c, 0);
    }

    /**
     * Reads the live view model state, unlike shown, which holds the last value settle published.
     */
    StrategyState state() { return vm.stateFlow.getValue(); }

    /**
     * Each unlock parses its own copy of device. The JSONException is wrapped because the load
     * lambda cannot throw a checked exception.
     */
    void unlock() throws Exception {
        JSONObject stored = new JSONObject(device.toString());
        vm.launchLoad("Unlocking", false, c -> {
            try {
                return vm.createSession(stored, c);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        settle();
    }

    /** Runs the main looper until no load is running, then shows the state as the root does. */
    void settle() throws InterruptedException {
        // The loop always makes at least five passes, so a load launched by the last action can
        // set loading before the idle check runs. The 10 ms sleep lets work off the main thread
        // progress. It gives up after about 1500 passes, roughly 15 s of sleeping.
        for (int i = 0; ; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            if (i > 3 && !state().loading && !state().busy) break;
            if (i > 1500) throw new AssertionError("the load did not finish");
        }
        // Publishing shown and then idling again lets the composition redraw with the settled
        // state before the caller reads any text.
        shown.setValue(state());
        ShadowLooper.idleMainLooper();
    }

    void open(DeskPage page) throws InterruptedException {
        vm.selectSection(page);
        settle();
    }

    /**
     * Composed text is usually not clickable itself, so this climbs to the nearest ancestor that
     * has a click listener. If the text is missing, the assertion lists every text on screen.
     */
    void tap(String text) throws InterruptedException {
        View view = JsonFieldViewsTest.textView(host, text);
        assertNotNull(text + " in " + texts(), view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Types into the field shown under label. */
    void type(String label, String text) throws InterruptedException {
        // Climbs from the label until the subtree contains an EditText, which targets the field
        // nearest that label rather than the first field on the page.
        View view = JsonFieldViewsTest.textView(host, label);
        assertNotNull(label + " in " + texts(), view);
        while (JsonFieldViewsTest.find(view, EditText.class) == null) view = (View) view.getParent();
        JsonFieldViewsTest.find(view, EditText.class).setText(text);
        settle();
    }

    /**
     * Checks that the pending confirmation has the expected title, then accepts it through the
     * view model instead of tapping the dialog.
     */
    void confirm(String title) throws InterruptedException {
        assertEquals(title, state().confirmation.title);
        vm.confirmPending();
        settle();
    }

    List<String> texts() { return JsonFieldViewsTest.texts(host); }

    /**
     * A substring match against any rendered text, so a fragment of a longer sentence is enough.
     */
    boolean shows(String text) { return texts().stream().anyMatch(t -> t.contains(text)); }

    void saveCredentials() throws InterruptedException {
        tap("App registration & credentials");
        type("Kite API key", "kiteapp1");
        type("Kite API secret", "s3cret-value");
        tap("Save app credentials");
    }

    /**
     * Offsets the server's current clock, so calls add up: two calls of advance(10) put the server
     * 20 s ahead.
     */
    void advance(int seconds) {
        server.state.clock = Clock.offset(server.state.clock, Duration.ofSeconds(seconds));
    }

    /** From a fresh desk through credentials and the browser sign-in to a running download. */
    String signInAndDownload() throws Exception {
        tap("Set up Kite access");
        assertEquals(DeskPage.BROKER, state().page);
        saveCredentials();
        assertTrue(server.state.credentialsConfigured);
        open(DeskPage.HOME);
        tap("Continue with Kite");
        assertTrue(state().loginUrl.startsWith("https://kite.zerodha.com/"));
        // Completes the login on the server side. The reset and unlock that follow act like
        // reopening the app, so the new broker status is read fresh.
        server.completeBrokerLogin(null);
        vm.resetState(null);
        unlock();
        assertTrue(server.state.catalogCount > 0);
        assertTrue(shows("Step 2 of 4 · Today's data"));
        return server.state.preparationJob.getString("job_id");
    }

    @Test
    public void journeyFromAFreshDeskToAnInstalledPaperSetup() throws Exception {
        String job = signInAndDownload();
        assertTrue(state().notice.startsWith("Download started."));
        // Reopening while the download is running must offer to continue it, not start a second
        // job; the unchanged job id checks this.
        vm.resetState(null);
        unlock();
        tap("Continue this preparation");
        assertEquals("Showing the existing download. No second download was started.", state().notice);
        assertEquals(job, server.state.preparationJob.getString("job_id"));
        // Ten seconds is what lets the server move the preparation on before resumeDailySetup
        // reads it again.
        advance(10);
        vm.resumeDailySetup();
        settle();
        assertTrue(texts().toString(), shows("Step 3 of 4 · Setup review"));
        tap("Choose explicitly");
        tap("Rules only · experimental paper policy");
        confirm("Review today's paper setup");
        assertEquals("installed", server.state.preparationJob.getString("state"));
        assertTrue(texts().toString(), shows("Step 4 of 4 · Trading"));
        tap("Show status details");
        assertTrue(shows("Setup: installed"));
        // After installation this verification reports that no daily candles were downloaded, and
        // the assertion on the job id shows that no new preparation was started.
        new VerifyContent(vm, new MutableValue("nifty50"), (byte) 7).invoke();
        settle();
        assertTrue(state().notice, state().notice.endsWith("No daily candles were downloaded. Review the setup to finish."));
        assertEquals(job, server.state.preparationJob.getString("job_id"));
    }

    @Test
    public void aFreshDownloadStartsAnotherJobWhereCheckAndPrepareReuses() throws Exception {
        String job = signInAndDownload();
        advance(10);
        open(DeskPage.STRATEGY);
        tap("Check & prepare today");
        assertTrue(state().notice, state().notice.startsWith("Reusing today's Nifty 50 data"));
        assertEquals(job, server.state.preparationJob.getString("job_id"));
        tap("Download fresh sources & history");
        assertTrue(state().notice, state().notice.startsWith("Download started."));
        assertEquals("downloading", server.state.preparationJob.getString("state"));
        assertFalse(job.equals(server.state.preparationJob.getString("job_id")));
    }

    @Test
    public void aRefusedRetryOfALostDownloadLetsTheNextDownloadUseANewRequestId() throws Exception {
        signInAndDownload();
        advance(10);
        // What an earlier download whose answer was lost leaves behind: its id, kept for a retry.
        vm.prefs.edit().putBoolean("download_unknown", true).putString("download_request", "lost-request").apply();
        new VerifyContent(vm, new MutableValue("nifty1000"), (byte) 8).invoke();
        settle();
        assertEquals("Choose nifty50, nifty100 or nifty500.", state().error);
        open(DeskPage.STRATEGY);
        tap("Download fresh sources & history");
        assertTrue(state().notice, state().notice.startsWith("Download started."));
        assertFalse("lost-request".equals(server.state.preparationJob.getString("request_id")));
    }

    @Test
    public void theSeparateInstallationRefusesAMalformedCalendarLineThenInstallsTheTypedCalendar() throws Exception {
        signInAndDownload();
        advance(10);
        vm.resumeDailySetup();
        settle();
        tap("Choose explicitly");
        tap("Rules only · experimental paper policy");
        confirm("Review today's paper setup");
        open(DeskPage.STRATEGY);
        tap("Advanced calendar & separate installation");
        String calendar = "Calendar · YYYY-MM-DD,HH:MM,HH:MM per line";
        type(calendar, "2030-01-02,09:15,15:30\n2030-01-03,09:15");
        type("Review reference", "NSE circular 42");
        tap("Preview the strategy to install");
        assertTrue(shows("Strategy to install"));
        tap("Review the separate installation");
        confirm("Install the separately reviewed strategy?");
        assertEquals("Each calendar line is date,open,close: 2030-01-03,09:15", state().error);
        assertFalse(server.state.reviewedSessions.containsKey("2030-01-03"));

        type(calendar, "2030-01-02,09:15,15:30\n2030-01-03,09:15,13:00");
        tap("Review the separate installation");
        confirm("Install the separately reviewed strategy?");
        assertEquals("The reviewed calendar and strategy are installed. Manual remains selected.", state().notice);
        assertEquals("13:00", server.state.reviewedSessions.get("2030-01-03").getString("close"));
        assertEquals("calendar NSE circular 42", server.state.reviewedSessions.get("2030-01-02").getString("source"));
    }

    @Test
    public void aFailedPreparationShowsItsStopMessage() throws Exception {
        // Set before sign-in so the download that signInAndDownload starts ends in the failure,
        // which shows after the next unlock.
        server.failPreparation("source_unavailable");
        signInAndDownload();
        vm.resetState(null);
        unlock();
        assertTrue(texts().toString(), shows("Preparation stopped: Source unavailable. Check the details before retrying."));
    }

    @Test
    public void brokerSignInSessionCheckAndTokenFallback() throws Exception {
        open(DeskPage.BROKER);
        saveCredentials();
        tap("Sign in to Zerodha");
        assertTrue(state().loginUrl.startsWith("https://kite.zerodha.com/connect/login"));
        server.completeBrokerLogin(null);
        vm.resetState(null);
        unlock();
        open(DeskPage.BROKER);
        tap("Check saved broker session");
        assertTrue(texts().toString(), shows("Verified in this server run"));
        // After the stored session expires, the token exchange path is tested; it must leave the
        // server holding a valid token.
        server.expireKiteSession();
        tap("Sign in to Zerodha");
        tap("Fallback: exchange a one-time request token");
        type("One-time request token", "abcDEF123456");
        tap("Exchange and verify session");
        assertEquals("Request token exchanged. Kite access is verified for today.", state().notice);
        assertTrue(server.state.tokenValid());
    }

    @Test
    public void aBrokerLoginAnswerPointingAtAnotherHostIsRefused() throws Exception {
        open(DeskPage.BROKER);
        saveCredentials();
        // The server's login answer now points at another host. The client refuses it and keeps
        // loginUrl null, so no login link is offered.
        server.state.loginHost = "kite.example.net";
        tap("Sign in to Zerodha");
        assertEquals("Unexpected broker login destination.", state().error);
        assertEquals(null, state().loginUrl);
    }

    @Test
    public void basketSubscriptionsAndFeed() throws Exception {
        open(DeskPage.BROKER);
        saveCredentials();
        tap("Sign in to Zerodha");
        server.completeBrokerLogin(null);
        tap("Advanced: custom feed subscriptions");
        tap("Import the NSE catalog");
        assertTrue(texts().toString(), shows("50 catalog instruments"));
        type("NSE symbols · comma separated", "infy, TCS");
        tap("Review subscriptions");
        confirm("Use these feed subscriptions?");
        // A custom list leaves the server universe at "custom", and the page then offers the
        // official basket.
        assertTrue(state().error, shows("Use the official Nifty 50 basket automatically."));
        assertEquals("custom", server.state.automaticUniverse);
        tap("Use / refresh official Nifty 50");
        confirm("Use the official Nifty 50 basket?");
        assertTrue(shows("Following the official Nifty 50 basket · 50 subscribed stocks."));
        tap("Connect market data");
        confirm("Connect market data?");
        assertTrue(server.state.streamRequested);
        tap("Disconnect market data");
        confirm("Disconnect market data?");
        assertFalse(server.state.streamRequested);
    }

    @Test
    public void saveAReviewedExchangeSession() throws Exception {
        open(DeskPage.BROKER);
        type("Session date · YYYY-MM-DD", "2030-01-02");
        tap("I checked this date against the exchange's notices");
        tap("Save reviewed session");
        confirm("Save this reviewed session?");
        assertNull(state().error);
        assertTrue(server.state.reviewedSessions.containsKey("2030-01-02"));
    }

    @Test
    public void consoleKillFlattenResetArmAndDisarm() throws Exception {
        open(DeskPage.SAFEGUARDS);
        tap("Activate kill switch");
        confirm("Activate the kill switch?");
        assertTrue(server.state.kill && shows("Current kill state: active"));
        tap("Reset kill switch");
        confirm("Reset the kill switch?");
        assertFalse(server.state.kill);
        tap("Queue exits for all holdings");
        confirm("Queue exits for all holdings?");
        assertTrue(server.state.kill);
        // Sets the server's mode and armed flags directly, then reopens the page so the disarm
        // control is rendered.
        server.state.mode = "automatic";
        server.state.armed = true;
        open(DeskPage.SAFEGUARDS);
        tap("Disarm paper automation");
        confirm("Disarm paper automation?");
        assertFalse(server.state.armed);
        tap("Arm the bound controller");
        confirm("Arm the bound paper controller?");
        // Arming is refused with a "Not ready" error and the server stays disarmed.
        assertTrue(state().error, state().error.startsWith("Not ready"));
        assertFalse(server.state.armed);
    }

    @Test
    public void proposalAlertsTurnOnAndOff() throws Exception {
        open(DeskPage.SETTINGS);
        tap("Enable proposal alerts");
        assertTrue(state().notice.startsWith("Proposal alerts are enabled"));
        tap("Turn proposal alerts off");
        assertTrue(state().notice.startsWith("Proposal alerts are off."));
        assertTrue(shows("Enable proposal alerts"));
    }

    @Test
    public void searchTheGuideAndOpenAReference() throws Exception {
        open(DeskPage.LEARN);
        // An upper-case query still finds the emergency controls entry and hides unrelated ones,
        // so the search ignores case.
        type("Search the guide", "KILL");
        assertTrue(shows("Emergency controls") && !shows("Backtesting"));
        tap("Kite Connect API documentation");
        assertEquals("https://kite.trade/docs/connect/v3/", links.get(0));
    }

    @Test
    public void revokingThisPhoneUnpairsItLocally() throws Exception {
        open(DeskPage.SECURITY);
        assertTrue(texts().toString(), shows("This phone · paired"));
        tap("Revoke this phone");
        confirm("Revoke this phone?");
        // The server marks the device inactive, and locally neither a stored credential nor a
        // signed-in state remains.
        assertFalse(server.state.devices.get(device.getString("device_id")).active);
        assertFalse(state().hasCredential || state().signedIn);
    }
}
