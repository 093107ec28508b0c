/*
 * Renders one of four trading-desk UI panels as a composable lambda. Each of the four constructors
 * fixes caseIndex and fills the same five Object fields with different types, and invoke casts
 * them back for its branch. Case 0 is a compliance review form, case 1 pairs a phone, case 2 shows
 * a proposal with an expiry countdown and review and reject actions, and the default case prepares
 * research for a chosen universe. Every branch first asks the composer whether it may skip, then
 * reuses remembered callbacks, rebuilding action handlers when a captured instance changes.
 */
package unnamed;

import java.time.Duration;
import java.util.List;

import kotlin.Pair;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

public final class ComplianceReviewContent implements ComposableFunction3 {
    /**
     * Set only by a constructor, so each instance always renders the same branch.
     */
    public final byte caseIndex;
    /**
     * The five Object fields change type by case: findingState is a MutableValue in case 0, a
     * StrategyState in cases 1 and 2, and a JSONObject in case 3.
     */
    public final Object findingState;
    public final DeskViewModel viewModel;
    public final Object evidenceState;
    public final Object stockState;
    public final Object dateState;

    /**
     * Builds the phone pairing form (case 1).
     */
    public ComplianceReviewContent(StrategyState strategy, DeskViewModel desk, PairingTarget pairing, MutableValue stock, MutableValue date) {
        this.caseIndex = (byte) 1;
        this.findingState = strategy;
        this.viewModel = desk;
        this.evidenceState = pairing;
        this.stockState = stock;
        this.dateState = date;
    }

    /**
     * Builds the compliance review form (case 0).
     */
    public ComplianceReviewContent(DeskViewModel desk, MutableValue stock, MutableValue date, MutableValue finding, MutableValue evidence) {
        this.caseIndex = (byte) 0;
        this.viewModel = desk;
        this.stockState = stock;
        this.dateState = date;
        this.findingState = finding;
        this.evidenceState = evidence;
    }

    /**
     * Builds the proposal view (case 2), with the proposal in stockState and the observation in
     * dateState.
     */
    public ComplianceReviewContent(JSONObject proposal, DeskViewModel desk, JSONObject observation, StrategyState strategy, Clock clock) {
        this.caseIndex = (byte) 2;
        this.stockState = proposal;
        this.viewModel = desk;
        this.dateState = observation;
        this.findingState = strategy;
        this.evidenceState = clock;
    }

    /**
     * Builds the research preparation panel (default case 3).
     */
    public ComplianceReviewContent(JSONObject session, JSONObject settings, DeskViewModel desk, StrategyState strategy, MutableValue stock) {
        this.caseIndex = (byte) 3;
        this.dateState = session;
        this.findingState = settings;
        this.viewModel = desk;
        this.evidenceState = strategy;
        this.stockState = stock;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter, Object payload) {
        int defaultSlots;

        switch (this.caseIndex) {
            case 0:
                MutableValue finding = (MutableValue) this.findingState;
                MutableValue date = (MutableValue) this.dateState;
                MutableValue stock = (MutableValue) this.stockState;
                MutableValue evidence = (MutableValue) this.evidenceState;
                DrawScope2 this$0 = (DrawScope2) receiver;
                Composer $composer = (Composer) parameter;
                defaultSlots = ((Integer) payload).intValue();
                // When shouldExecute returns false, the composer skips this group and keeps its
                // previous output, so none of the code below runs.
                if (!$composer.shouldExecute(defaultSlots & 1, (defaultSlots & 17) != 16)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String stockValue = (String) stock.getValue();
                List stockOptions = ResearchUtils.parseSelectedSymbols(this.viewModel.getSection("desk"));
                // rememberedValue returns remembered slots in call order, so reordering these
                // blocks would hand each field another field's stored handler.
                Object onStockChange = $composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
                // The EMPTY sentinel marks a slot with nothing stored yet. This handler captures
                // only stock, so it is created once and never rebuilt.
                if (onStockChange == emptyMarker) {
                    onStockChange = new TokenHandler(stock, (byte) 14);
                    $composer.updateRememberedValue(onStockChange);
                }
                JsonFieldViews.SelectableField("Stock", stockValue, stockOptions, (Invokable) onStockChange, null, false, $composer, 3078, 48);
                String dateValue = (String) date.getValue();
                Object onDateChange = $composer.rememberedValue();
                if (onDateChange == emptyMarker) {
                    onDateChange = new TokenHandler(date, (byte) 15);
                    $composer.updateRememberedValue(onDateChange);
                }
                JsonFieldViews.LabeledChoice("Review date · YYYY-MM-DD", dateValue, (Invokable) onDateChange, null, false, false, false, $composer, 390, 120);
                String findingValue = (String) finding.getValue();
                List<Pair> findingOptions = ListBuilders.listOf(new Pair[]{new Pair("clear", "No uncovered corporate action"), new Pair("quarantine", "Unresolved action · quarantine stock")});
                Object onFindingChange = $composer.rememberedValue();
                if (onFindingChange == emptyMarker) {
                    onFindingChange = new TokenHandler(finding, (byte) 16);
                    $composer.updateRememberedValue(onFindingChange);
                }
                JsonFieldViews.SelectableField("Your reviewed finding", findingValue, findingOptions, (Invokable) onFindingChange, null, false, $composer, 3462, 48);
                String evidenceValue = (String) evidence.getValue();
                Object onEvidenceChange = $composer.rememberedValue();
                if (onEvidenceChange == emptyMarker) {
                    onEvidenceChange = new TokenHandler(evidence, (byte) 17);
                    $composer.updateRememberedValue(onEvidenceChange);
                }
                JsonFieldViews.LabeledChoice("Evidence reference", evidenceValue, (Invokable) onEvidenceChange, "Cite your actual review. A clear review cannot erase an existing persistent quarantine.", false, false, true, $composer, 1576326, 48);
                // Valid only on a paper account, with a non-blank stock and finding and evidence
                // of at least three characters after trimming. For example, "  ab " trims to "ab",
                // length 2, and keeps the record disabled.
                boolean reviewInputsAreValid = this.viewModel.isPaperAccount() && !StringUtils.isBlank((String) stock.getValue()) && !StringUtils.isBlank((String) finding.getValue()) && StringUtils.trim((String) evidence.getValue()).toString().length() >= 3;
                boolean basisInputsChanged = $composer.changedInstance(this.viewModel);
                Object basisAction = $composer.rememberedValue();
                // BasisAction captures the view model, so it is rebuilt when that instance
                // changes. The MutableValues it also captures are treated as stable.
                if (basisInputsChanged || basisAction == emptyMarker) {
                    basisAction = new BasisAction(this.viewModel, finding, stock, date, evidence, (byte) 1);
                    $composer.updateRememberedValue(basisAction);
                }
                JsonFieldViews.ValueRow("Review basis record", reviewInputsAreValid, false, false, (ActionTask) basisAction, $composer, 6, 12);
                return Unit.INSTANCE;
            case 1:
                StrategyState snapshot = (StrategyState) this.findingState;
                PairingTarget pairing = (PairingTarget) this.evidenceState;
                MutableValue host = (MutableValue) this.stockState;
                MutableValue token = (MutableValue) this.dateState;
                DrawScope2 this$02 = (DrawScope2) receiver;
                Composer $composer2 = (Composer) parameter;
                defaultSlots = ((Integer) payload).intValue();
                if (!$composer2.shouldExecute(defaultSlots & 1, (defaultSlots & 17) != 16)) {
                    $composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String hostValue = (String) host.getValue();
                Object onHostChange = $composer2.rememberedValue();
                EmptyMarker emptyMarker2 = ComposerSentinels.EMPTY;
                if (onHostChange == emptyMarker2) {
                    onHostChange = new TokenHandler(host, (byte) 20);
                    $composer2.updateRememberedValue(onHostChange);
                }
                JsonFieldViews.LabeledChoice("Phone name", hostValue, (Invokable) onHostChange, "A name you recognize in your paired-phone list.", false, false, false, $composer2, 3462, 112);
                String tokenValue = (String) token.getValue();
                Object onTokenChange = $composer2.rememberedValue();
                if (onTokenChange == emptyMarker2) {
                    onTokenChange = new TokenHandler(token, (byte) 21);
                    $composer2.updateRememberedValue(onTokenChange);
                }
                JsonFieldViews.LabeledChoice("Server operator token", tokenValue, (Invokable) onTokenChange, "Use the server token once. It is not saved on this phone.", false, true, false, $composer2, 200070, 80);
                // Pairing needs an idle strategy, a token of at least 32 characters and a
                // non-blank phone name, so a 31-character token leaves the button disabled.
                boolean canPair = (!snapshot.busy && ((String) token.getValue()).length() >= 32) && !StringUtils.isBlank((String) host.getValue());
                // The non-short-circuit | makes both changedInstance calls run on every
                // composition.
                boolean pairInputsChanged = $composer2.changedInstance(this.viewModel) | $composer2.changedInstance(pairing);
                Object pairAction = $composer2.rememberedValue();
                if (pairInputsChanged || pairAction == emptyMarker2) {
                    pairAction = new PairAction(this.viewModel, pairing, token, host, (byte) 2);
                    $composer2.updateRememberedValue(pairAction);
                }
                JsonFieldViews.ValueRow("Pair and protect this phone", canPair, false, false, (ActionTask) pairAction, $composer2, 6, 12);
                return Unit.INSTANCE;
            case 2:
                JSONObject proposal = (JSONObject) this.stockState;
                JSONObject observation = (JSONObject) this.dateState;
                StrategyState strategy = (StrategyState) this.findingState;
                Clock clock = (Clock) this.evidenceState;
                DrawScope2 drawScope = (DrawScope2) receiver;
                Composer $composer3 = (Composer) parameter;
                int changed = ((Integer) payload).intValue();
                // When bits 1 and 2 of changed are both clear, the caller said nothing about
                // drawScope, so the composer checks it and records 4 for changed or 2 for
                // unchanged before the skip test below.
                if ((changed & 6) == 0) {
                    changed |= $composer3.changed(drawScope) ? 4 : 2;
                }
                if (!$composer3.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    $composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                JSONObject shown;
                try {
                    // Re-parsing makes an independent copy, so removing "context" and "review"
                    // leaves proposal intact. proposal is still read for state and expires_at and
                    // passed to the actions.
                    shown = new JSONObject(proposal.toString());
                } catch (JSONException e) {
                    // rethrow never returns; the throw only lets the compiler see that shown is
                    // always assigned after the try.
                    throw rethrow(e);
                }
                shown.remove("context");
                shown.remove("review");
                JsonFieldViews.JsonObjectView(shown, 0, null, $composer3, 0, 6);
                // A missing "state" falls back to "Not available", which never equals
                // "awaiting_approval", so the countdown and both actions are hidden.
                boolean awaitingApproval = ResearchUtils.optStringOr(proposal, "state", "Not available").equals("awaiting_approval");
                if (awaitingApproval) {
                    // Each branch opens a group with its own key so the composer can tell which
                    // one was composed last time; the endReplaceGroup below closes either one.
                    $composer3.startReplaceGroup(-443793603);
                    Object remaining;
                    try {
                        // The seconds from observed_at to expires_at, minus the milliseconds since
                        // strategy.updatedAt divided down to whole seconds. For example, 300 s
                        // minus 45500 ms (45 s) leaves 255. A timestamp that fails to parse, such
                        // as "Not available", is caught as a FailureResult.
                        remaining = Duration.between(ResearchUtils.parseTimestamp(ResearchUtils.optStringOr(observation, "observed_at", "Not available")), ResearchUtils.parseTimestamp(ResearchUtils.optStringOr(proposal, "expires_at", "Not available"))).getSeconds() - (clock.now() - strategy.updatedAt) / 1000L;
                    } catch (Throwable error) {
                        remaining = new FailureResult(error);
                    }
                    Long fallback = 0L;
                    // A failure counts as 0 seconds left, which shows the expired message and
                    // disables review.
                    long secondsLeft = ((Number) (remaining instanceof FailureResult ? fallback : remaining)).longValue();
                    ActionButton.show(secondsLeft > 0 ? secondsLeft + " seconds remaining · expires " + ResearchUtils.formatIstDateTime(ResearchUtils.optStringOr(proposal, "expires_at", "Not available")) : "Proposal expired. Refreshing does not replay the signal.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 262142);
                    // Review needs both a paper account and time left, while reject below needs
                    // only a paper account, so an expired proposal can still be rejected.
                    boolean canReview = this.viewModel.isPaperAccount() && secondsLeft > 0;
                    // ActionTask2 captures both the view model and proposal, so a new instance
                    // of either rebuilds the handler.
                    boolean reviewInputsChanged = $composer3.changedInstance(this.viewModel) | $composer3.changedInstance(proposal);
                    Object reviewAction = $composer3.rememberedValue();
                    if (reviewInputsChanged || reviewAction == ComposerSentinels.EMPTY) {
                        // Review and reject use the same ActionTask2 class, told apart by the byte
                        // 13 or 14.
                        reviewAction = new ActionTask2(this.viewModel, proposal, (byte) 13);
                        $composer3.updateRememberedValue(reviewAction);
                    }
                    JsonFieldViews.ValueRow("Review proposal", canReview, false, false, (ActionTask) reviewAction, $composer3, 6, 12);
                    boolean canReject = this.viewModel.isPaperAccount();
                    boolean rejectInputsChanged = $composer3.changedInstance(this.viewModel) | $composer3.changedInstance(proposal);
                    Object rejectAction = $composer3.rememberedValue();
                    if (rejectInputsChanged || rejectAction == ComposerSentinels.EMPTY) {
                        rejectAction = new ActionTask2(this.viewModel, proposal, (byte) 14);
                        $composer3.updateRememberedValue(rejectAction);
                    }
                    JsonFieldViews.ValueRow("Reject proposal", canReject, true, false, (ActionTask) rejectAction, $composer3, 390, 8);
                } else {
                    $composer3.startReplaceGroup(-459732749);
                }
                $composer3.endReplaceGroup(false);
                return Unit.INSTANCE;
            default:
                JSONObject session = (JSONObject) this.dateState;
                JSONObject settings = (JSONObject) this.findingState;
                StrategyState state = (StrategyState) this.evidenceState;
                MutableValue universe = (MutableValue) this.stockState;
                DrawScope2 this$03 = (DrawScope2) receiver;
                Composer $composer4 = (Composer) parameter;
                defaultSlots = ((Integer) payload).intValue();
                if (!$composer4.shouldExecute(defaultSlots & 1, (defaultSlots & 17) != 16)) {
                    $composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // org.json's optBoolean and optInt yield false and 0 when a key is missing, so an
                // empty session reads "verification required" and "0 supported instruments".
                ActionButton.show("Kite session: " + (session.optBoolean("session_verified") ? "verified today" : "verification required"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 262142);
                ActionButton.show(TextJoin.concatInt("NSE catalog: ", session.optInt("catalog_count"), " supported instruments"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 262142);
                String universeValue = (String) universe.getValue();
                List<Pair> universeOptions = ListBuilders.listOf(new Pair[]{new Pair("nifty50", "Nifty 50 · automatic official basket"), new Pair("nifty100", "Nifty 100 · broader research"), new Pair("nifty500", "Nifty 500 · broader coverage")});
                Object onUniverseChange = $composer4.rememberedValue();
                // This is created only once. UniverseAction captures nothing but the universe,
                // so there is no dependency on the view model to track.
                if (onUniverseChange == ComposerSentinels.EMPTY) {
                    onUniverseChange = new UniverseAction(universe, (byte) 11);
                    $composer4.updateRememberedValue(onUniverseChange);
                }
                JsonFieldViews.SelectableField("Discovery universe", universeValue, universeOptions, (Invokable) onUniverseChange, null, false, $composer4, 3462, 48);
                ActionButton.show("This checks and reuses a valid download for the selected universe. Use Download fresh sources & history only when you want another download.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) $composer4.consume(ThemeKey.LOCAL)).typography, $composer4, 6, 0, 131070);
                // Any mode other than "manual", including a missing one, shows the note explaining
                // that preparation is blocked.
                if (!ResearchUtils.optStringOr(settings, "mode", "Not available").equals("manual")) {
                    $composer4.startReplaceGroup(653804746);
                    JsonFieldViews.StatusText("Preparation requires Manual mode. Change it explicitly in Paper trading.", false, false, $composer4, 6, 6);
                } else {
                    $composer4.startReplaceGroup(-1214180056);
                }
                $composer4.endReplaceGroup(false);
                // This repeats the mode test above, so the prepare button is enabled exactly when
                // the note is hidden and the account is a paper account.
                boolean canPrepare = this.viewModel.isPaperAccount() && ResearchUtils.optStringOr(settings, "mode", "Not available").equals("manual");
                boolean prepareInputsChanged = $composer4.changedInstance(this.viewModel);
                Object prepareAction = $composer4.rememberedValue();
                if (prepareInputsChanged || prepareAction == ComposerSentinels.EMPTY) {
                    // VerifyContent captures both the view model and universe, but only the view
                    // model is checked for change; the universe MutableValue is reused as the same
                    // holder.
                    prepareAction = new VerifyContent(this.viewModel, universe, (byte) 7);
                    $composer4.updateRememberedValue(prepareAction);
                }
                JsonFieldViews.ValueRow("Check & prepare today", canPrepare, false, false, (ActionTask) prepareAction, $composer4, 6, 12);
                // The broker button depends only on state.busy, not on desk idleness or mode.
                boolean canOpenBroker = !state.busy;
                boolean brokerInputsChanged = $composer4.changedInstance(this.viewModel);
                Object brokerAction = $composer4.rememberedValue();
                if (brokerInputsChanged || brokerAction == ComposerSentinels.EMPTY) {
                    brokerAction = new PurchasesAction(this.viewModel, (byte) 5);
                    $composer4.updateRememberedValue(brokerAction);
                }
                JsonFieldViews.ValueRow("Broker connection & recovery", canOpenBroker, true, false, (ActionTask) brokerAction, $composer4, 390, 8);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
