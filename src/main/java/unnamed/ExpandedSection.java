/*
 * Composes the body of whichever desk page the current state names. It reads the state from the
 * holder and opens one replace group keyed by the page's ordinal, so switching pages starts a
 * fresh group instead of reusing another page's remembered slots. Most pages hand off to
 * PanelScreens, ResearchCharts or TradingGuideScreens. Home, strategy, watchlist and history are
 * built here from the view model's desk, setup, installPreview and activity sections. Buttons get
 * task objects that carry the view model and the holders they act on.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** The page router under the desk header (kind 3): the content of the open page. */
public final class ExpandedSection implements ComposableFunction {
    public final DeskViewModel viewModel;
    public final Invokable onLinkClick;
    /**
     * Holds the current StrategyState and is read once at the start of each composition.
     */
    public final MutableValue stateHolder;
    public final byte kind;

    public ExpandedSection(DeskViewModel viewModel, Invokable onLinkClick, MutableValue stateHolder, byte kind) {
        this.viewModel = viewModel;
        this.onLinkClick = onLinkClick;
        this.stateHolder = stateHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        StrategyState state = (StrategyState) stateHolder.getValue();
        // Every case ends at the single endGroup after the switch, so each branch must leave any
        // nested groups it opens balanced.
        composer.startReplaceGroup(state.page.ordinal());
        // Fetched once before the switch and shared by the home, strategy and watchlist branches.
        JSONObject desk = viewModel.getSection("desk");
        switch (state.page) {
            case HOME: {
                java.util.List labels = ListBuilders.listOf(new String[]{"Kite access", "Today's data", "Setup review", "Trading"});
                // The two remembered false flags are created in this order on every home
                // composition, because remembered matches holders to slots by position.
                JsonFieldViews.CaptionWithIcon("Today", null, ComposeLambdas.rememberLambda(-1897375310, new SetupFlowContent(DeskHelpersKt.journeyStep(state), labels, state,
                        viewModel.getSection("setup"), viewModel, DeskHelpersKt.childObject("job", DeskHelpersKt.childObject("preparation", desk)), desk,
                        remembered(composer, Boolean.FALSE), remembered(composer, Boolean.FALSE)), composer), composer, 0, 2);
                break;
            }
            case DISCOVER:
                PanelScreens.renderDiscover(state, viewModel, composer);
                break;
            case ANALYSIS:
                ResearchCharts.AnalysisScreen(state, viewModel, onLinkClick, composer, 0);
                break;
            case STRATEGY: {
                // Remembered before any other holder on this page, so its slot stays fixed. It
                // starts as nifty50 and keeps the user's choice across recompositions while the
                // page stays open.
                MutableValue universe = remembered(composer, "nifty50");
                JsonFieldViews.CaptionWithIcon("Today's data preparation", null, ComposeLambdas.rememberLambda(-1897375315,
                        new ComplianceReviewContent(DeskHelpersKt.childObject("download_prerequisites", DeskHelpersKt.childObject("preparation", desk)), desk, viewModel, state, universe), composer), composer, 0, 2);
                // The same rule as "Check & prepare today"; the fresh download skips the audit that would reuse today's.
                boolean manual = viewModel.isPaperAccount() && ResearchUtils.optStringOr(desk, "mode", "Not available").equals("manual");
                // A live account, or a desk whose mode is missing (read as Not available) or
                // anything other than manual, leaves the download disabled.
                JsonFieldViews.ValueRow("Download fresh sources & history", manual, false, false, new VerifyContent(viewModel, universe, (byte) 8), composer, 0, 8);
                MutableValue separate = remembered(composer, Boolean.FALSE);
                ActionButtons.render(new ToggleAction(separate, (byte) 7), null, false, null, null, null, DeskRoot.label(23), composer, 805306374, 510);
                // The extra holders sit in a group keyed differently from the empty else branch,
                // so opening or closing the form doesn't shift the slots of holders remembered
                // after it.
                if ((Boolean) separate.getValue()) {
                    composer.startReplaceGroup(-1897375316);
                    MutableValue calendar = remembered(composer, "");
                    MutableValue reference = remembered(composer, "");
                    MutableValue correct = remembered(composer, Boolean.FALSE);
                    JsonFieldViews.LabeledChoice("Calendar · YYYY-MM-DD,HH:MM,HH:MM per line", (String) calendar.getValue(), new TokenHandler(calendar, (byte) 0), null, false, false, true, composer, 0, 8);
                    JsonFieldViews.LabeledChoice("Review reference", (String) reference.getValue(), new TokenHandler(reference, (byte) 0), null, false, false, false, composer, 0, 8);
                    JsonFieldViews.ToggleRow("Correct unused calendar days", (Boolean) correct.getValue(), new TokenHandler(correct, (byte) 0), composer, 0);
                    String job = ResearchUtils.optStringOr(DeskHelpersKt.childObject("job", DeskHelpersKt.childObject("preparation", desk)), "state", "");
                    // A missing preparation job or job state reads as an empty string and keeps
                    // this false, and so does any state other than ready_for_review or installed.
                    boolean ready = manual && (job.equals("ready_for_review") || job.equals("installed"));
                    // The mode goes into a fresh holder on each composition rather than a
                    // remembered one, so it always reflects recommendedStrategyMode of the current
                    // state.
                    JsonFieldViews.ValueRow("Preview the strategy to install", ready, false, false,
                            new VerifyContent(viewModel, new MutableValue<>(DeskHelpersKt.recommendedStrategyMode(state)), (byte) 9), composer, 0, 8);
                    JSONObject preview = viewModel.getSection("installPreview");
                    JSONObject plan = DeskHelpersKt.childObject("plan", preview);
                    // Both the plan header and the review button below wait for a non-empty plan
                    // object.
                    if (plan.length() > 0) JsonFieldViews.JsonObjectHeader("Strategy to install", plan, false, onLinkClick, composer, 0, 0);
                    // The task gets the whole preview, the plan's strategy_mode (optString gives
                    // an empty string when it is absent) and the three form holders.
                    JsonFieldViews.ValueRow("Review the separate installation", ready && plan.length() > 0, false, false,
                            new DeskActionTask(preview, viewModel, plan.optString("strategy_mode"), calendar, reference, correct), composer, 0, 8);
                } else {
                    composer.startReplaceGroup(-1897375317);
                }
                // Closes whichever of the two groups the if or the else opened.
                composer.endGroup(false);
                break;
            }
            case PAPER:
                PanelScreens.renderTradingMode(state, viewModel, composer);
                PanelScreens.renderProposals(state, viewModel, composer);
                break;
            case PROPOSALS:
                PanelScreens.renderProposals(state, viewModel, composer);
                break;
            case WATCHLIST: {
                // optJSONObject gives null both when the key is missing and when it holds
                // something other than an object, and either case shows the placeholder text.
                JSONObject shortlist = desk.optJSONObject("shortlist");
                if (shortlist == null) {
                    ActionButton.text("No execution shortlist yet. It is drawn from today's installed setup.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    JsonFieldViews.JsonObjectHeader("Execution shortlist", shortlist, true, onLinkClick, composer, 0, 0);
                    JsonFieldViews.JsonArrayView(shortlist.optJSONArray("symbols"), 0, onLinkClick, composer, 0);
                    JsonFieldViews.ValueRow("Review the execution shortlist", !state.loading, false, false, new ActionTask2(viewModel, shortlist, (byte) 16), composer, 0, 8);
                }
                break;
            }
            case PORTFOLIO:
                PanelScreens.renderPortfolio(state, viewModel, composer);
                break;
            case HISTORY: {
                JSONObject activity = viewModel.getSection("activity");
                java.util.List<JSONObject> items = ResearchUtils.optObjectList("items", activity);
                // The empty label depends only on the item list, so the older-activity button
                // below can still appear with no items shown.
                if (items.isEmpty()) DeskRoot.label(25).invoke(DrawScope2.INSTANCE, composer, 0);
                for (int i = 0; i < items.size(); i++) {
                    // Each row gets a group keyed by its index, so its remembered lambda stays
                    // tied to that position across recompositions.
                    composer.startReplaceGroup(i);
                    ComposeLambdas.rememberLambda(-1897375312, new ComposeLambda(items.get(i), items.get(i), state, viewModel), composer).invoke(DrawScope2.INSTANCE, composer, 0);
                    composer.endGroup(false);
                }
                // isNull is true both for a missing key and for JSON null, so only a real string
                // reaches before; an empty string hides the button as well.
                String before = activity.isNull("next_before") ? "" : activity.optString("next_before");
                if (!before.isEmpty()) {
                    JsonFieldViews.ValueRow("Show older activity", !state.loading, false, false, new ActionTask() {
                        @Override
                        public Object invoke() {
                            // The task captures before as read at composition, so a tap loads with
                            // the cursor that was on screen when the button was drawn.
                            viewModel.launchLoad("Loading older activity", false, new FetchInvestmentOrActivityCoroutine(viewModel, before, null, (byte) 1));
                            return Unit.INSTANCE;
                        }
                    }, composer, 0, 8);
                }
                // Taken straight from state.sections, so nothing renders until a fills entry
                // exists; the key matches the section name FetchFillsCoroutine writes.
                JSONObject fills = state.sections.get("fills");
                if (fills != null) JsonFieldViews.JsonObjectHeader("Recorded fills", fills, true, onLinkClick, composer, 0, 0);
                break;
            }
            case POLICY:
                PanelScreens.renderPolicyDrafts(state, viewModel, composer);
                break;
            case BACKTEST:
                PanelScreens.renderBacktests(state, viewModel, onLinkClick, composer);
                break;
            case SAFEGUARDS:
                TradingGuideScreens.renderAccountSafeguards(state, viewModel, onLinkClick, composer, 0);
                break;
            case BROKER:
                TradingGuideScreens.renderConnectionSection(state, viewModel, onLinkClick, composer, 0);
                break;
            case SETTINGS:
                TradingGuideScreens.renderAppPreferences(state, viewModel, composer, 0);
                break;
            case LEARN:
                TradingGuideScreens.renderPlainLanguageGuide(viewModel, onLinkClick, composer, 0);
                break;
            case SECURITY:
                TradingGuideScreens.renderDevicePairing(state, viewModel, composer, 0);
                break;
        }
        // Closes the group keyed by the page ordinal.
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    // A state holder remembered at this place of the page.
    static MutableValue remembered(Composer composer, Object initial) {
        // On first composition this slot holds the EMPTY sentinel, so a holder with initial is
        // created and stored. Later compositions get that same holder back and ignore initial.
        // Slots are matched by call order, which is why holders that only sometimes exist sit
        // inside their own groups.
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = new MutableValue<>(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableValue) value;
    }
}
