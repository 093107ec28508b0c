/*
 * Drives the panel pages through their rendered controls against an in-process TradingServer.
 * Setup registers a device with the owner token through a separate ApiClient, creates a session
 * for it in the view model, then launches MainActivity and takes its compose host. Each test
 * composes one page into that host with open and then works it like a user. tap and type find
 * controls by their visible text in the flattened view tree, and confirm accepts the model's
 * pending confirmation. Tests shape what the server answers by editing its state while holding its
 * monitor, by moving its clock, or by arming one-off failures.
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
import server.ServerState;
import server.TradingServer;

/** The panel pages composed with a signed-in model against the stand-in server, used through their controls. */
@RunWith(RobolectricTestRunner.class)
public class PanelScreensTest {
    TradingServer server;
    DeskViewModel vm;
    ActivityController<MainActivity> controller;
    ComposeHostView host;

    @Before
    public void signIn() throws Exception {
        InMemoryAndroidKeyStore.install();
        server = new TradingServer().start();
        server.state.catalogCount = 2000;
        System.setProperty("agentictrader.base.url", server.baseUrl());
        // This client has no stored session and is used only to register a device with the owner
        // token. Its lambda answers every message with null.
        ApiClient owner = new ApiClient(new HttpTransport(HttpClients.create()), message -> null);
        JSONObject label = new JSONObject().put("label", "Test phone");
        // runBlocking bridges the suspend request, so setup has the registered device's JSON
        // before the model exists.
        JSONObject device = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                owner.request("POST", "/api/mobile/devices", server.ownerToken(), label, c));
        vm = new DeskViewModel(RuntimeEnvironment.getApplication());
        // The device JSON becomes a session inside the model, so the activity below starts signed
        // in. createSession's checked JSONException is rethrown unchecked because the lambda
        // cannot declare it.
        vm.launchLoad("Unlocking", false, c -> {
            try {
                return vm.createSession(device, c);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        settle();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first child of the content view is taken as the compose host that open and the
        // lookups work on.
        host = (ComposeHostView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    @After
    public void stop() {
        controller.close();
        server.stop();
    }

    StrategyState state() { return vm.stateFlow.getValue(); }

    /**
     * Works like the pairing tests' wait, with two additions. The first check also requires busy
     * to be clear. After loading has stayed false over 20 ms, a recomposition is scheduled and the
     * looper idled again, so texts() reflect the latest state.
     */
    void settle() throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            if (!state().loading && !state().busy && i > 3) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                if (!state().loading) {
                    LifecycleBinding.scheduleRecompose();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
            Thread.sleep(5);
        }
        throw new AssertionError("the load did not finish");
    }

    /**
     * A page renderer as open takes it: it receives the model's state at each composition along
     * with the composer.
     */
    interface Page {
        void compose(StrategyState state, Composer composer);
    }

    /** Opens the page in the model and composes its panels into the host. */
    void open(DeskPage page, Page content) throws InterruptedException {
        vm.selectSection(page);
        settle();
        // The page is composed inside ThemedContainer. state() is read inside the inner lambda, so
        // each recomposition gets the current state rather than the state at the time open ran.
        host.setContent(new ComposableLambda(1, (ComposableFunction) (composer, changed) -> {
            JsonFieldViews.ThemedContainer(ComposeLambdas.create(2, (ComposableFunction) (inner, innerChanged) -> {
                content.compose(state(), (Composer) inner);
                return Unit.INSTANCE;
            }, (Composer) composer), (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        settle();
    }

    /**
     * Reloads the workspace in place. The final check fails if the reload moved the model to
     * another page.
     */
    void reload(DeskPage page) throws InterruptedException {
        vm.launchLoad("Reloading", false, c -> vm.loadWorkspace(false, c));
        settle();
        assertEquals(page, state().page);
    }

    /** Taps the last control showing the text. */
    void tap(String text) throws InterruptedException {
        List<View> views = new java.util.ArrayList<>();
        flatten(host, views);
        View view = null;
        // Every match overwrites view, so the last clickable match in tree order wins.
        for (View v : views) {
            // EditTexts are skipped, so text typed into a field never counts as a control label.
            if (v instanceof android.widget.TextView && !(v instanceof EditText) && text.equals(((android.widget.TextView) v).getText().toString())) {
                View target = v;
                while (target != host && !target.hasOnClickListeners()) target = (View) target.getParent();
                if (target != host) view = target;
            }
        }
        assertNotNull(text + " in " + texts(), view);
        view.performClick();
        settle();
    }

    /**
     * Finds the label's view, then the first EditText at or after it in tree order, which is the
     * field that follows its label. If the label is missing, indexOf gives -1, the loop never
     * runs, and the assertion lists the visible texts.
     */
    void type(String label, String text) throws InterruptedException {
        List<View> views = new java.util.ArrayList<>();
        flatten(host, views);
        EditText field = null;
        for (int i = views.indexOf(JsonFieldViewsTest.textView(host, label)); field == null && i >= 0 && i < views.size(); i++) {
            if (views.get(i) instanceof EditText) field = (EditText) views.get(i);
        }
        assertNotNull(label + " in " + texts(), field);
        field.setText(text);
        settle();
    }

    /**
     * Pre-order, depth first: each parent precedes its children. tap's last-match rule and type's
     * field-after-label search both depend on this order.
     */
    static void flatten(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) flatten(((ViewGroup) view).getChildAt(i), out);
    }

    List<String> texts() { return JsonFieldViewsTest.texts(host); }

    /** Confirms the open confirmation, which must carry this title. */
    void confirm(String title) throws InterruptedException {
        assertNotNull("confirmation " + title + "; error " + state().error, state().confirmation);
        assertEquals(title, state().confirmation.title);
        vm.confirmPending();
        settle();
        // A confirmation the server refuses surfaces as an error, so this check catches it.
        assertNull(state().error);
    }

    /** The saved Kite session is valid today and market data streams. */
    void connectFeed() {
        // The three edits are made in one block that holds the server's monitor.
        synchronized (server) {
            server.state.accessTokenAvailable = true;
            // The token date comes from the server's own clock, so the session counts as current
            // for the server even after later() moves that clock.
            server.state.tokenDate = server.state.today();
            server.state.streamRequested = true;
        }
    }

    /**
     * Adds a verified profile and an installed preparation job to the connected feed. The job's
     * snapshot time is taken from the server clock so it matches the server's view of now.
     */
    void passReadiness() throws Exception {
        connectFeed();
        synchronized (server) {
            server.state.profileVerified = true;
            server.state.preparationJob = new JSONObject().put("state", "installed").put("snapshot_at", server.state.now().toString());
        }
    }

    void later(Duration by) {
        synchronized (server) {
            // Clock.offset wraps the current clock, so repeated calls add up. Two calls of 10 s
            // put the server 20 s ahead.
            server.state.clock = Clock.offset(server.state.clock, by);
        }
    }

    String firstStock() throws Exception {
        // The first symbol in the desk section's selected list, as last loaded into the model.
        return vm.getSection("desk").getJSONArray("selected").getJSONObject(0).getString("symbol");
    }

    @Test
    public void aPurchaseAboveCashIsRefusedAndAPreviewedOneIsHeldThenExited() throws Exception {
        connectFeed();
        open(DeskPage.PORTFOLIO, (s, c) -> PanelScreens.renderPortfolio(s, vm, c));
        assertTrue(texts().contains("No open virtual holdings"));
        String stock = firstStock();
        tap("Choose explicitly");
        tap(stock);
        // A cap of 2000000 is above the available cash, so the preview is refused before any
        // confirmation opens, and the error names both figures.
        type("Maximum cash debit · INR", "2000000");
        type("Stop price · INR", "1");
        type("Target price · INR", "900000");
        type("Instruction reference", "first buy");
        tap("Calculate purchase preview");
        assertNull(state().confirmation);
        assertTrue(state().error, state().error.startsWith("Purchase blocked: The maximum debit 2000000 exceeds available cash"));

        // Only the cap changes. The stop, target and reference fields keep their typed values for
        // the second preview.
        type("Maximum cash debit · INR", "5000");
        tap("Calculate purchase preview");
        confirm("Confirm this virtual-share purchase?");
        // The clock moves a minute before the reload. The server then shows one holding and cash
        // below the starting amount, and the page shows that cash figure formatted.
        later(Duration.ofMinutes(1));
        reload(DeskPage.PORTFOLIO);
        assertEquals(server.state.orders.toString(), 1, server.state.holdings.size());
        assertTrue(server.state.cash.compareTo(ServerState.STARTING_CASH) < 0);
        assertTrue(texts().contains(ResearchUtils.formatRupeeAmount(server.state.cash.toPlainString())));
        assertTrue(texts().contains("This instruction is already recorded. Inspect its order and fills below before starting another purchase."));

        tap("Exit " + stock);
        confirm("Queue the full paper exit?");
        // The exit appears as the newest order on the server, with side sell.
        assertEquals("sell", server.state.orders.get(server.state.orders.size() - 1).getString("side"));
    }

    @Test
    public void aSipPlanIsCreatedItsDueDatePreviewedAndThePlanCancelled() throws Exception {
        String today = server.state.today().toString();
        // A reviewed session for today is seeded before the page opens, and the test later picks
        // today under Add a date.
        synchronized (server) {
            server.state.reviewedSessions.put(today, new JSONObject().put("date", today));
        }
        open(DeskPage.PORTFOLIO, (s, c) -> PanelScreens.renderPortfolio(s, vm, c));
        tap("Create a SIP plan");
        tap("Choose explicitly");
        tap(firstStock());
        type("Cash cap per date · INR", "5000");
        type("Stop distance · %", "5");
        type("Target distance · %", "10");
        tap("Add a date");
        tap(today);
        tap("Review SIP plan");
        confirm("Start this SIP plan?");
        assertEquals(1, server.state.plans.size());

        // Previewing a due date opens the normal purchase confirmation. It is cleared by setting
        // the state directly rather than confirmed, so nothing is bought.
        tap("Preview due " + today);
        assertEquals("Confirm this virtual-share purchase?", state().confirmation.title);
        vm.stateFlow.setValue(state().withConfirmation(null));
        tap("Cancel plan & pending buys");
        confirm("Cancel this SIP plan?");
        assertTrue(server.state.plans.get(0).getBoolean("cancelled"));
        // Once the plan is cancelled, the page no longer offers its cancel control.
        assertFalse(texts().contains("Cancel plan & pending buys"));
    }

    @Test
    public void aDraftFilledAcrossTwoSectionsIsSavedAndListedAndLeavingFirstAsks() throws Exception {
        open(DeskPage.POLICY, (s, c) -> PanelScreens.renderPolicyDrafts(s, vm, c));
        type("Draft name", "Steady quality");
        tap("Unresolved — choose explicitly");
        tap("Quality");
        tap("Next section");
        type("Maximum holdings", "8");
        assertTrue(texts().contains("Unsaved choices. Review and save, or discard this copy before leaving."));
        // With unsaved choices, leaving keeps the page on POLICY and records HOME as the page
        // waiting to open.
        vm.selectSection(DeskPage.HOME);
        assertEquals(DeskPage.POLICY, state().page);
        assertEquals(DeskPage.HOME, state().pendingPage);
        vm.setAutoRefresh(false);

        tap("Review draft snapshot");
        confirm("Save this policy draft?");
        assertFalse(state().unsavedChanges);
        JSONObject saved = server.state.drafts.values().iterator().next();
        // Parameters are saved as strings: the Quality choice as quality, and the typed 8 as "8".
        assertEquals("quality", saved.getJSONObject("parameters").getString("style"));
        assertEquals("8", saved.getJSONObject("parameters").getString("max_holdings"));
        reload(DeskPage.POLICY);
        assertTrue(texts().contains(saved.getString("draft_id")));
    }

    @Test
    public void aValueOutsideItsBoundsIsRefusedAndASavedDraftLoadsAsACopy() throws Exception {
        open(DeskPage.POLICY, (s, c) -> PanelScreens.renderPolicyDrafts(s, vm, c));
        type("Draft name", "Too many");
        tap("Next section");
        type("Maximum holdings", "50");
        tap("Review draft snapshot");
        assertNull(state().confirmation);
        // Bounds are checked before any confirmation opens. 50 falls outside the allowed 1 to 20,
        // and the error names the field and the range.
        assertTrue(state().error, state().error.contains("Maximum holdings: 50 is outside 1 to 20 count."));
        type("Maximum holdings", "12");
        tap("Review draft snapshot");
        confirm("Save this policy draft?");
        // The draft was just saved, so discarding leaves nothing unsaved.
        tap("Discard & start blank");
        assertFalse(state().unsavedChanges);
        reload(DeskPage.POLICY);
        tap("Inspect saved snapshot");
        assertEquals("Too many", vm.getSection("draft").getString("label"));
        // Loading a saved snapshot as a copy marks the form unsaved and puts "copy" after the
        // saved name in the name field.
        tap("Load as a copy");
        assertTrue(state().unsavedChanges);
        assertTrue(texts().contains("Unsaved choices. Review and save, or discard this copy before leaving."));
        List<View> views = new java.util.ArrayList<>();
        flatten(host, views);
        assertTrue(views.stream().anyMatch(v -> v instanceof EditText && ((EditText) v).getText().toString().equals("Too many copy")));
    }

    @Test
    public void aRunFinishesItsReportBecomesTheComparisonAndAQueuedRunIsCancelled() throws Exception {
        open(DeskPage.BACKTEST, (s, c) -> PanelScreens.renderBacktests(s, vm, null, c));
        tap("Review isolated run");
        confirm("Start this isolated backtest?");
        // A run the server accepted leaves no pending job in the model.
        assertNull(vm.getPendingJob());
        // Two 10 s clock steps, each followed by a reload, let the run finish so its report can be
        // inspected.
        for (int i = 0; i < 2; i++) {
            later(Duration.ofSeconds(10));
            reload(DeskPage.BACKTEST);
        }
        tap("Inspect recorded report");
        assertNotNull(state().selectedItem);
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.startsWith("Recorded report")));
        tap("Use as comparison report");
        assertNotNull(state().selectedItemDetail);
        assertTrue(texts().stream().anyMatch(t -> t.startsWith("Comparison report")));

        // A second run is started and cancelled. The test only requires the last job's state to
        // begin with "cancel".
        tap("Review isolated run");
        confirm("Start this isolated backtest?");
        tap("Review cancellation");
        confirm("Cancel this isolated research job?");
        String cancelled = server.state.backtestJobs.get(server.state.backtestJobs.size() - 1).getString("state");
        assertTrue(cancelled, cancelled.startsWith("cancel"));
    }

    @Test
    public void aRunOnAChangedResourceIsRefusedAndAnUnansweredRunIsRecognisedOnReload() throws Exception {
        open(DeskPage.BACKTEST, (s, c) -> PanelScreens.renderBacktests(s, vm, null, c));
        // The resource changes after the page has loaded, so the server refuses the run. The
        // result is an error, no pending job and no recorded job.
        server.changeBacktestResource("synthetic-nifty50-daily-3y");
        tap("Review isolated run");
        vm.confirmPending();
        settle();
        assertNotNull(state().error);
        assertNull(vm.getPendingJob());
        assertTrue(server.state.backtestJobs.isEmpty());

        // With the answer to the next POST lost, the model keeps the run as a pending job. The
        // reload finds it recorded on the server, clears the pending job and reports it without
        // submitting again, leaving exactly one job.
        server.failNextPost();
        tap("Review isolated run");
        vm.confirmPending();
        settle();
        assertNotNull(vm.getPendingJob());
        reload(DeskPage.BACKTEST);
        assertNull(vm.getPendingJob());
        assertEquals("The earlier backtest request is recorded. No new run was submitted.", state().notice);
        assertEquals(1, server.state.backtestJobs.size());
    }

    /** The page as the router shows it. */
    void route(StrategyState s, Composer c) {
        // The state is wrapped as a new MutableValue at each composition, so the router always
        // sees the state open passes in.
        new ExpandedSection(vm, null, new MutableValue<>(s), (byte) 3).invoke(c, 0);
    }

    @Test
    public void theExecutionWatchlistAppliesTheShortlistAndAChangedShortlistIsRefused() throws Exception {
        passReadiness();
        synchronized (server) {
            server.state.streamRequested = false;
        }
        open(DeskPage.WATCHLIST, this::route);
        JSONObject shortlist = vm.getSection("desk").getJSONObject("shortlist");
        String first = shortlist.getJSONArray("symbols").getString(0);
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.contains(first)));
        tap("Review the execution shortlist");
        confirm("Apply this execution shortlist?");
        // Applying adds the first shortlisted symbol to the server's selected stocks, and the
        // notice reports 10 stocks.
        assertTrue(server.state.selected.contains(first));
        assertEquals("Shortlist applied: 10 stocks, held stocks retained.", state().notice);

        // A symbol is quarantined between the review and the confirmation, so the server refuses
        // the now-stale shortlist.
        tap("Review the execution shortlist");
        synchronized (server) {
            server.state.quarantined.add(first);
        }
        vm.confirmPending();
        settle();
        assertEquals("The shortlist changed. Review it again.", state().error);
    }

    @Test
    public void strategyProposalsShowTheEmptyStateThenAProposalsCard() throws Exception {
        passReadiness();
        open(DeskPage.PROPOSALS, this::route);
        assertTrue(texts().contains("No strategy proposals yet"));
        // A proposal added on the server appears only after a reload.
        server.propose("INFY");
        reload(DeskPage.PROPOSALS);
        assertFalse(texts().contains("No strategy proposals yet"));
        assertTrue(texts().toString(), texts().contains("Paper proposal") && texts().contains("Reject proposal"));
    }

    @Test
    public void discoverFiltersToEligibleStocksSearchesOneAndOpensItsResearch() throws Exception {
        passReadiness();
        String wanted = firstStock();
        // The second selected stock is quarantined, so the screen-passed filter has something to
        // hide.
        String quarantined = vm.getSection("desk").getJSONArray("selected").getJSONObject(1).getString("symbol");
        synchronized (server) {
            server.state.quarantined.add(quarantined);
        }
        open(DeskPage.DISCOVER, (s, c) -> PanelScreens.renderDiscover(s, vm, c));
        assertTrue(texts().contains(quarantined));
        tap("All stocks");
        tap("Screen passed");
        assertFalse(texts().contains(quarantined));
        // The search is typed in lower case. The matching symbol still shows, with exactly one
        // inspect control.
        type("Search symbol", wanted.toLowerCase());
        assertTrue(texts().contains(wanted));
        assertEquals(1, java.util.Collections.frequency(texts(), "Inspect price & indicators"));
        tap("Inspect price & indicators");
        // Inspecting switches to the analysis page with the searched symbol selected.
        assertEquals(DeskPage.ANALYSIS, state().page);
        assertEquals(wanted, state().selectedSymbol);
    }

    @Test
    public void approvalModeIsRefusedWhileABlockerStandsAndChosenOnceItsChecksPass() throws Exception {
        open(DeskPage.PAPER, (s, c) -> PanelScreens.renderTradingMode(s, vm, c));
        // While a blocker stands, choosing approval opens no confirmation. The model's account
        // mode shows approval anyway, and the page lists the blocker and its remedy.
        tap("Approval · review every proposal");
        assertNull(state().confirmation);
        assertEquals("approval", state().accountMode);
        assertTrue(texts().contains("Not ready for Approval"));
        assertTrue(texts().contains("Verify the saved Kite session or sign in."));

        // With readiness passed and the page reloaded, the same choice asks for confirmation, and
        // the server's mode then becomes approval.
        passReadiness();
        reload(DeskPage.PAPER);
        tap("Approval · review every proposal");
        confirm("Approval paper mode?");
        assertEquals("approval", server.state.mode);
    }
}
