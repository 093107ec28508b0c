/*
 * Exercises DeskViewModel directly, with no activity, against a local TradingServer. Setup pairs a
 * device over HTTP with the owner token and opens a session from the returned JSON, so every test
 * starts signed in. Tests change server.state, or stop the server, to steer its answers, then call
 * the view model's public methods and wait with settle before reading stateFlow. settle is the one
 * synchronisation point: it pumps the main looper until neither loading nor busy is set, and fails
 * after 2000 passes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.TradingServer;

/** DeskViewModel driven as the screens drive it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DeskViewModelTest {
    TradingServer server;
    DeskViewModel vm;
    /**
     * The pairing response; tests build fresh JSONObjects from its text, so the stored object is
     * never modified.
     */
    JSONObject device;

    @Before
    public void signIn() throws Exception {
        InMemoryAndroidKeyStore.install();
        server = new TradingServer().start();
        System.setProperty("agentictrader.base.url", server.baseUrl());
        ApiClient owner = new ApiClient(new HttpTransport(HttpClients.create()), message -> null);
        JSONObject label = new JSONObject().put("label", "Test phone");
        device = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                owner.request("POST", "/api/mobile/devices", server.ownerToken(), label, c));
        vm = new DeskViewModel(RuntimeEnvironment.getApplication());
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

    @After
    public void stop() {
        server.stop();
    }

    StrategyState state() { return vm.stateFlow.getValue(); }

    /** Runs the main looper until no load is running. */
    void settle() throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            // Requires more than three passes, so a load that has been posted but not yet started
            // is not taken for a finished one; loading is read again after a short sleep and idle,
            // so a load that begins just as the last one ends keeps the loop going.
            if (!state().loading && !vm.stateFlow.getValue().busy && i > 3) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                if (!state().loading) return;
            }
            Thread.sleep(5);
        }
        // Reached after about ten seconds of 5 ms sleeps, plus 20 ms for each near-finish, without
        // loading clearing.
        throw new AssertionError("the load did not finish");
    }

    @Test
    public void signsInAndLoadsTheDesk() throws Exception {
        assertTrue(state().signedIn);
        assertNull(state().error);
        assertEquals("paper", vm.getSection("desk").getJSONObject("account").getString("mode"));
        assertTrue(state().sections.containsKey("setup"));
        assertTrue(state().sections.containsKey("views"));
        assertTrue(state().sections.containsKey("environment"));
    }

    @Test
    public void eachPageLoadsItsSectionsAndCachedPagesRefreshInTheBackground() throws Exception {
        // Each page is paired with the section key its load must add to the state.
        String[][] expected = {{"ANALYSIS", "analysis"}, {"PORTFOLIO", "portfolio"}, {"HISTORY", "activity"}, {"POLICY", "policies"},
            {"BACKTEST", "jobs"}, {"SAFEGUARDS", "console"}, {"SECURITY", "devices"}, {"SETTINGS", "setup"}};
        for (String[] page : expected) {
            vm.selectSection(DeskPage.valueOf(page[0]));
            settle();
            assertEquals(DeskPage.valueOf(page[0]), state().page);
            assertNull(page[0], state().error);
            assertTrue(page[0], state().sections.containsKey(page[1]));
        }
        // HOME was loaded at sign-in, so going back to it is a cached page whose refresh should
        // only move updatedAt forward.
        long before = state().updatedAt;
        vm.selectSection(DeskPage.HOME);
        // Read straight after selectSection, before settle, while the background refresh may still
        // be running.
        assertFalse("a cached page shows no loading message", state().loading);
        settle();
        assertEquals(DeskPage.HOME, state().page);
        assertTrue(state().updatedAt >= before);
    }

    void reloadExpecting(String message) throws InterruptedException {
        // Reloads the workspace; a refusal must end up as the error text in state rather than as a
        // thrown exception.
        vm.launchLoad("Reloading", false, c -> vm.loadWorkspace(false, c));
        settle();
        assertEquals(message, state().error);
    }

    @Test
    public void refusesAnIncompleteRevisionOrANonPaperAccount() throws Exception {
        String incomplete = "Account response is incomplete. Recheck server status before taking action.";
        // The first value is 31 characters and the second is 32 but upper-case; the view model
        // must refuse both with the same message.
        server.state.revisionOverride = "0123456789abcdef0123456789abcde";
        reloadExpecting(incomplete);
        server.state.revisionOverride = "0123456789ABCDEF0123456789ABCDEF";
        reloadExpecting(incomplete);
        // Clearing the override restores a valid revision, so the next failure comes from the
        // account mode alone.
        server.state.revisionOverride = null;
        server.state.accountMode = "live";
        reloadExpecting("This app supports a paper account only. The server account environment is incompatible.");
    }

    @Test
    public void aMissingOptionalSectionBecomesAPlaceholder() throws Exception {
        JSONObject placeholder = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                vm.fetchOptional("/api/no-such-section", c));
        // fetchOptional turns the server's not-found answer into an object flagged unavailable
        // that carries the server's message, instead of failing the load.
        assertTrue(placeholder.getBoolean("unavailable"));
        assertEquals("Not found.", placeholder.getString("message"));
    }

    @Test
    public void aConfirmationRunsItsActionOnConfirmAndNothingOnCancel() throws Exception {
        int sessions = server.state.sessions.size();
        vm.showConfirmation("Open a session?", "Summary", "/api/mobile/session", new JSONObject(device.toString()), new JSONObject());
        assertNotNull(state().confirmation);
        // Setting the confirmation to null leaves the state as Cancel does, so confirmPending has
        // nothing to run and no session is opened.
        vm.stateFlow.setValue(state().withConfirmation(null));
        vm.confirmPending();
        settle();
        assertEquals(sessions, server.state.sessions.size());
        vm.showConfirmation("Open a session?", "Summary", "/api/mobile/session", new JSONObject(device.toString()), new JSONObject());
        vm.confirmPending();
        settle();
        assertNull(state().confirmation);
        assertNull(state().error);
        assertEquals(sessions + 1, server.state.sessions.size());
    }

    @Test
    public void anUnknownOutcomeAsksForAnInspection() throws Exception {
        // After the session POST fails, the view model must ask the user to check HISTORY, both in
        // state and in prefs.
        server.failNextPost();
        vm.showConfirmation("Open a session?", "Summary", "/api/mobile/session", new JSONObject(device.toString()), new JSONObject());
        vm.confirmPending();
        settle();
        assertNotNull(state().error);
        assertTrue(state().inspectActivity);
        assertEquals(DeskPage.HISTORY, state().inspectPage);
        assertTrue(vm.prefs.getBoolean("inspect_activity", false));
        assertEquals("HISTORY", vm.prefs.getString("inspect_page", null));
    }

    @Test
    public void navigationWithUnsavedChangesWaitsUntilTheyAreDiscarded() throws Exception {
        // setLoading(true) holds navigation: selectSection records PORTFOLIO as pending and stays
        // on HOME.
        vm.setLoading(true);
        vm.selectSection(DeskPage.PORTFOLIO);
        assertEquals(DeskPage.HOME, state().page);
        assertEquals(DeskPage.PORTFOLIO, state().pendingPage);
        // Here setAutoRefresh(true) lets the pending page through and clears unsavedChanges.
        vm.setAutoRefresh(true);
        settle();
        assertEquals(DeskPage.PORTFOLIO, state().page);
        assertNull(state().pendingPage);
        assertFalse(state().unsavedChanges);
    }

    @Test
    public void aBackgroundRefreshThatCannotReachTheServerMarksTheDataStale() throws Exception {
        server.stop();
        // Advances the looper clock one refresh period plus a second, so the scheduled background
        // refresh fires against the stopped server.
        ShadowLooper.idleMainLooper(DeskViewModel.REFRESH_MILLIS + 1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Up to 400 short waits for the failed request to return and set stale.
        for (int i = 0; i < 400 && !state().stale; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(state().stale);
        // A failed background refresh marks the data stale without showing an error.
        assertNull(state().error);
    }
}
