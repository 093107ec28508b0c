package unnamed;

import java.time.Duration;
import java.util.List;

import kotlin.Pair;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

/**
 * caseIndex picks which body invoke runs. The five shared fields hold different types in each
 * case, so each constructor's argument order must match the casts in its case.
 */
public final class ComplianceReviewContent implements ComposableFunction3 {
    public final byte caseIndex;
    public final Object findingState;
    public final DeskViewModel resources;
    public final Object evidenceState;
    public final Object stockState;
    public final Object dateState;

    /**
     * Case 1 is the phone pairing form. findingState holds the StrategyState and evidenceState
     * holds the PairingTarget.
     */
    public ComplianceReviewContent(StrategyState strategy, DeskViewModel desk, PairingTarget pairing, MutableValue stock, MutableValue date) {
        this.caseIndex = (byte) 1;
        this.findingState = strategy;
        this.resources = desk;
        this.evidenceState = pairing;
        this.stockState = stock;
        this.dateState = date;
    }

    /**
     * Case 0 is the compliance review form. All four state fields are MutableValue here.
     */
    public ComplianceReviewContent(DeskViewModel desk, MutableValue stock, MutableValue date, MutableValue finding, MutableValue evidence) {
        this.caseIndex = (byte) 0;
        this.resources = desk;
        this.stockState = stock;
        this.dateState = date;
        this.findingState = finding;
        this.evidenceState = evidence;
    }

    /**
     * Case 2 is the proposal view. stockState holds the proposal JSON, dateState the observation
     * JSON, and evidenceState a Clock.
     */
    public ComplianceReviewContent(JSONObject proposal, DeskViewModel desk, JSONObject observation, StrategyState strategy, Clock clock) {
        this.caseIndex = (byte) 2;
        this.stockState = proposal;
        this.resources = desk;
        this.dateState = observation;
        this.findingState = strategy;
        this.evidenceState = clock;
    }

    /**
     * Any caseIndex other than 0, 1 or 2 runs the default branch. That branch is the session
     * status and preparation panel.
     */
    public ComplianceReviewContent(JSONObject session, JSONObject settings, DeskViewModel desk, StrategyState strategy, MutableValue stock) {
        this.caseIndex = (byte) 3;
        this.dateState = session;
        this.findingState = settings;
        this.resources = desk;
        this.evidenceState = strategy;
        this.stockState = stock;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter, Object payload) {
        int defaultSlots;

        // Each case casts the fields back to the types its constructor stored. A mismatch throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                MutableValue finding = (MutableValue) this.findingState;
                MutableValue date = (MutableValue) this.dateState;
                MutableValue stock = (MutableValue) this.stockState;
                MutableValue evidence = (MutableValue) this.evidenceState;
                DrawScope2 this$0 = (DrawScope2) receiver;
                Composer $composer = (Composer) parameter;
                defaultSlots = ((Integer) payload).intValue();
                if (!$composer.shouldExecute(defaultSlots & 1, (defaultSlots & 17) != 16)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String financialYear = (String) stock.getValue();
                List currentValue20 = ResearchUtils.parseSelectedSymbols(this.resources.getSection("desk"));
                // Remembered slots are read in call order. The sequence of rememberedValue calls
                // must stay the same on every recomposition, or handlers land in the wrong slots.
                Object obj = $composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
                if (obj == emptyMarker) {
                    obj = new TokenHandler(stock, (byte) 14);
                    $composer.updateRememberedValue(obj);
                }
                JsonFieldViews.SelectableField("Stock", financialYear, currentValue20, (Invokable) obj, null, false, $composer, 3078, 48);
                String periodEnd = (String) date.getValue();
                Object obj2 = $composer.rememberedValue();
                if (obj2 == emptyMarker) {
                    obj2 = new TokenHandler(date, (byte) 15);
                    $composer.updateRememberedValue(obj2);
                }
                JsonFieldViews.LabeledChoice("Review date · YYYY-MM-DD", periodEnd, (Invokable) obj2, null, false, false, false, $composer, 390, 120);
                String listOf = (String) finding.getValue();
                List<Pair> listOf2 = ListBuilders.listOf(new Pair[]{new Pair("clear", "No uncovered corporate action"), new Pair("quarantine", "Unresolved action · quarantine stock")});
                Object obj3 = $composer.rememberedValue();
                if (obj3 == emptyMarker) {
                    obj3 = new TokenHandler(finding, (byte) 16);
                    $composer.updateRememberedValue(obj3);
                }
                JsonFieldViews.SelectableField("Your reviewed finding", listOf, listOf2, (Invokable) obj3, null, false, $composer, 3462, 48);
                String formatDate2 = (String) evidence.getValue();
                Object obj4 = $composer.rememberedValue();
                if (obj4 == emptyMarker) {
                    obj4 = new TokenHandler(evidence, (byte) 17);
                    $composer.updateRememberedValue(obj4);
                }
                Object obj5 = obj4;
                JsonFieldViews.LabeledChoice("Evidence reference", formatDate2, (Invokable) obj5, "Cite your actual review. A clear review cannot erase an existing persistent quarantine.", false, false, true, $composer, 1576326, 48);
                // Every condition must hold. For example, evidence " ab " trims to 2 characters
                // and keeps the button disabled.
                boolean reviewInputsAreValid = this.resources.isPaperAccount() && !StringUtils.isBlank((String) stock.getValue()) && !StringUtils.isBlank((String) finding.getValue()) && StringUtils.trim((String) evidence.getValue()).toString().length() >= 3;
                boolean okStatus3 = $composer.changedInstance(this.resources);
                Object actionBody5 = $composer.rememberedValue();
                // BasisAction captures this.resources, so it is rebuilt when that instance
                // changes. The MutableValues it also captures are treated as stable.
                if (okStatus3 || actionBody5 == emptyMarker) {
                    Object basisAction;
                    basisAction = new BasisAction(this.resources, finding, stock, date, evidence, (byte) 1);
                    $composer.updateRememberedValue(basisAction);
                    actionBody5 = basisAction;
                }
                JsonFieldViews.ValueRow("Review basis record", reviewInputsAreValid, false, false, (ActionTask) actionBody5, $composer, 6, 12);
                return Unit.INSTANCE;
            case 1:
                StrategyState snapshot = (StrategyState) this.findingState;
                PairingTarget rowData = (PairingTarget) this.evidenceState;
                MutableValue host = (MutableValue) this.stockState;
                MutableValue token = (MutableValue) this.dateState;
                DrawScope2 this$02 = (DrawScope2) receiver;
                Composer $composer2 = (Composer) parameter;
                defaultSlots = ((Integer) payload).intValue();
                if (!$composer2.shouldExecute(defaultSlots & 1, (defaultSlots & 17) != 16)) {
                    $composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String functions2 = (String) host.getValue();
                Object obj6 = $composer2.rememberedValue();
                EmptyMarker emptyMarker2 = ComposerSentinels.EMPTY;
                if (obj6 == emptyMarker2) {
                    obj6 = new TokenHandler(host, (byte) 20);
                    $composer2.updateRememberedValue(obj6);
                }
                JsonFieldViews.LabeledChoice("Phone name", functions2, (Invokable) obj6, "A name you recognize in your paired-phone list.", false, false, false, $composer2, 3462, 112);
                String layout6 = (String) token.getValue();
                Object obj7 = $composer2.rememberedValue();
                if (obj7 == emptyMarker2) {
                    obj7 = new TokenHandler(token, (byte) 21);
                    $composer2.updateRememberedValue(obj7);
                }
                Object obj8 = obj7;
                JsonFieldViews.LabeledChoice("Server operator token", layout6, (Invokable) obj8, "Use the server token once. It is not saved on this phone.", false, true, false, $composer2, 200070, 80);
                // Token length is checked untrimmed, so whitespace counts toward the 32. Host only
                // needs to be non-blank.
                boolean valueIsLoading2 = (!snapshot.busy && ((String) token.getValue()).length() >= 32) && !StringUtils.isBlank((String) host.getValue());
                DeskViewModel defaultSession = this.resources;
                // The non-short-circuit | makes both changedInstance calls run every time, so each
                // records its current instance.
                boolean okStatus4 = $composer2.changedInstance(defaultSession) | $composer2.changedInstance(rowData);
                Object actionBody6 = $composer2.rememberedValue();
                if (okStatus4 || actionBody6 == emptyMarker2) {
                    Object pairAction;
                    pairAction = new PairAction(defaultSession, rowData, token, host, (byte) 2);
                    $composer2.updateRememberedValue(pairAction);
                    actionBody6 = pairAction;
                }
                JsonFieldViews.ValueRow("Pair and protect this phone", valueIsLoading2, false, false, (ActionTask) actionBody6, $composer2, 6, 12);
                return Unit.INSTANCE;
            case 2:
                JSONObject data3 = (JSONObject) this.stockState;
                JSONObject context2 = (JSONObject) this.dateState;
                StrategyState styleStack = (StrategyState) this.findingState;
                Clock system = (Clock) this.evidenceState;
                DrawScope2 drawScope = (DrawScope2) receiver;
                Composer layout = (Composer) parameter;
                int changed6 = ((Integer) payload).intValue();
                // When the caller left the receiver bits at zero, they are filled in here: 4 if
                // drawScope changed, 2 if not.
                if ((changed6 & 6) == 0) {
                    changed6 |= layout.changed(drawScope) ? 4 : 2;
                }
                // Mask 19 includes bit 2 set above. An unchanged receiver (value 2) can still
                // allow skipping, but a changed one (4) forces rendering.
                if (!layout.shouldExecute(changed6 & 1, (changed6 & 19) != 18)) {
                    layout.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                JSONObject JSONObject3;
                try {
                    // Re-parsing makes an independent copy, so removing "context" and "review"
                    // leaves data3 intact. data3 is still read for state and expires_at and passed
                    // to the actions.
                    JSONObject3 = new JSONObject(data3.toString());
                } catch (JSONException e) {
                    throw rethrow(e);
                }
                JSONObject data = JSONObject3;
                data.remove("context");
                data.remove("review");
                JsonFieldViews.JsonObjectView(data, 0, null, layout, 0, 6);
                // A missing state yields "Not available", which never matches, so neither button
                // is shown.
                boolean valueIsLoading = ResearchUtils.optStringOr(data3, "state", "Not available").equals("awaiting_approval");
                if (valueIsLoading) {
                    // The two branches open replace groups with distinct keys. The single call
                    // after the if/else closes whichever was opened.
                    layout.startReplaceGroup(-443793603);
                    DeskViewModel deskViewModel = this.resources;
                    Object obj9;
                    try {
                        // Remaining seconds = (expires_at − observed_at) minus whole seconds since
                        // loadedAtMillis. Example: a 300 s window loaded 42,500 ms ago gives 300 −
                        // 42 = 258.
                        obj9 = Duration.between(ResearchUtils.parseTimestamp(ResearchUtils.optStringOr(context2, "observed_at", "Not available")), ResearchUtils.parseTimestamp(ResearchUtils.optStringOr(data3, "expires_at", "Not available"))).getSeconds() - (system.now() - styleStack.updatedAt) / 1000L;
                    } catch (Throwable th5) {
                        // Any throwable, such as from timestamp parsing, is captured instead of
                        // propagating out of composition.
                        obj9 = new FailureResult(th5);
                    }
                    Long fallback = 0L;
                    // A failed computation counts as 0 seconds. The proposal then shows as expired
                    // and Review stays disabled.
                    long longValue = ((Number) (obj9 instanceof FailureResult ? fallback : obj9)).longValue();
                    ActionButton.show(longValue > 0 ? longValue + " seconds remaining · expires " + ResearchUtils.formatIstDateTime(ResearchUtils.optStringOr(data3, "expires_at", "Not available")) : "Proposal expired. Refreshing does not replay the signal.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, layout, 0, 0, 262142);
                    // Review needs an idle desk and time left. Reject below only needs an idle
                    // desk, so an expired proposal can still be rejected.
                    boolean okStatus2 = deskViewModel.isPaperAccount() && longValue > 0;
                    DeskViewModel deskViewModel2 = this.resources;
                    // ActionTask2 captures both deskViewModel2 and data3, so a new instance of
                    // either rebuilds the handler.
                    boolean changedInstance = layout.changedInstance(deskViewModel2) | layout.changedInstance(data3);
                    Object obj10 = layout.rememberedValue();
                    if (changedInstance || obj10 == ComposerSentinels.EMPTY) {
                        Object reviewAction;
                        reviewAction = new ActionTask2(deskViewModel2, data3, (byte) 13);
                        layout.updateRememberedValue(reviewAction);
                        obj10 = reviewAction;
                    }
                    JsonFieldViews.ValueRow("Review proposal", okStatus2, false, false, (ActionTask) obj10, layout, 6, 12);
                    boolean z12 = this.resources.isPaperAccount();
                    DeskViewModel deskViewModel3 = this.resources;
                    boolean bbrObservedAt2 = layout.changedInstance(deskViewModel3) | layout.changedInstance(data3);
                    Object keySource3 = layout.rememberedValue();
                    if (bbrObservedAt2 || keySource3 == ComposerSentinels.EMPTY) {
                        Object valueConverter3;
                        valueConverter3 = new ActionTask2(deskViewModel3, data3, (byte) 14);
                        layout.updateRememberedValue(valueConverter3);
                        keySource3 = valueConverter3;
                    }
                    JsonFieldViews.ValueRow("Reject proposal", z12, true, false, (ActionTask) keySource3, layout, 390, 8);
                } else {
                    layout.startReplaceGroup(-459732749);
                }
                layout.endReplaceGroup(false);
                return Unit.INSTANCE;
            default:
                JSONObject alerts5 = (JSONObject) this.dateState;
                JSONObject orEmpty2 = (JSONObject) this.findingState;
                StrategyState report = (StrategyState) this.evidenceState;
                MutableValue nextCode2 = (MutableValue) this.stockState;
                DrawScope2 this$03 = (DrawScope2) receiver;
                Composer $composer4 = (Composer) parameter;
                defaultSlots = ((Integer) payload).intValue();
                if (!$composer4.shouldExecute(defaultSlots & 1, (defaultSlots & 17) != 16)) {
                    $composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // optBoolean gives false for a missing key, which shows "verification required".
                // optInt gives 0, which shows "0 supported instruments".
                ActionButton.show("Kite session: " + (alerts5.optBoolean("session_verified") ? "verified today" : "verification required"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 262142);
                ActionButton.show(TextJoin.concatInt("NSE catalog: ", alerts5.optInt("catalog_count"), " supported instruments"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 262142);
                String detailsLabel2 = (String) nextCode2.getValue();
                List<Pair> rowData2 = ListBuilders.listOf(new Pair[]{new Pair("nifty50", "Nifty 50 · automatic official basket"), new Pair("nifty100", "Nifty 100 · broader research"), new Pair("nifty500", "Nifty 500 · broader coverage")});
                Object keySource4 = $composer4.rememberedValue();
                // This is created only once. UniverseAction captures nothing but nextCode2, so
                // there is no dependency on resources to track.
                if (keySource4 == ComposerSentinels.EMPTY) {
                    keySource4 = new UniverseAction(nextCode2, (byte) 11);
                    $composer4.updateRememberedValue(keySource4);
                }
                JsonFieldViews.SelectableField("Discovery universe", detailsLabel2, rowData2, (Invokable) keySource4, null, false, $composer4, 3462, 48);
                ActionButton.show("This checks and reuses a valid download for the selected universe. Use Download fresh sources & history only when you want another download.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) $composer4.consume(ThemeKey.LOCAL)).typography, $composer4, 6, 0, 131070);
                // Any mode other than "manual", including a missing one, shows the warning. The
                // same test gates the prepare button below.
                if (!ResearchUtils.optStringOr(orEmpty2, "mode", "Not available").equals("manual")) {
                    $composer4.startReplaceGroup(653804746);
                    JsonFieldViews.StatusText("Preparation requires Manual mode. Change it explicitly in Paper trading.", false, false, $composer4, 6, 6);
                } else {
                    $composer4.startReplaceGroup(-1214180056);
                }
                $composer4.endReplaceGroup(false);
                boolean valueIsLoading3 = this.resources.isPaperAccount() && ResearchUtils.optStringOr(orEmpty2, "mode", "Not available").equals("manual");
                boolean z13 = $composer4.changedInstance(this.resources);
                Object keyData2 = $composer4.rememberedValue();
                if (z13 || keyData2 == ComposerSentinels.EMPTY) {
                    Object portfolioSyncCallback;
                    portfolioSyncCallback = new VerifyContent(this.resources, nextCode2, (byte) 7);
                    $composer4.updateRememberedValue(portfolioSyncCallback);
                    keyData2 = portfolioSyncCallback;
                }
                JsonFieldViews.ValueRow("Check & prepare today", valueIsLoading3, false, false, (ActionTask) keyData2, $composer4, 6, 12);
                // The broker button depends only on report.busy, not on desk idleness or mode.
                boolean z14 = !report.busy;
                boolean z = $composer4.changedInstance(this.resources);
                Object keySource5 = $composer4.rememberedValue();
                if (z || keySource5 == ComposerSentinels.EMPTY) {
                    Object brokerId2;
                    brokerId2 = new PurchasesAction(this.resources, (byte) 5);
                    $composer4.updateRememberedValue(brokerId2);
                    keySource5 = brokerId2;
                }
                JsonFieldViews.ValueRow("Broker connection & recovery", z14, true, false, (ActionTask) keySource5, $composer4, 390, 8);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast lets a checked exception escape undeclared. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
