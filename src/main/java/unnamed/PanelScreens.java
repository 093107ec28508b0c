/*
 * Builds the page bodies as stacks of titled cards through card, each card's body lambda
 * remembered under a fixed key. Form state lives in the composition through remember, so typed
 * text, the draft pager and the generated plan id survive recomposition. The JSON that each page
 * shows is read fresh from the view model's sections on every call. Each render method opens one
 * replaceable group and closes it at the end, and rows inside loops each get an inner group around
 * their card.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import org.json.JSONObject;

/**
 * The bodies of the DISCOVER, PORTFOLIO, POLICY and BACKTEST pages, the PAPER page's trading-mode cards and the proposal cards, composed
 * from the first commit's panels with the form state each page remembers.
 */
public final class PanelScreens {
    /**
     * Returns the value stored at this point of the composition and stores initial only while the
     * slot is still empty. The caller builds initial every time, so a fresh mutableState is
     * created and discarded on each later composition. Because rememberedValue takes no key, the
     * calls must keep the same order across compositions.
     */
    static Object remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The key is handed to rememberLambda, so separate call sites use separate keys, and a null
     * subtitle is passed through as is.
     */
    static void card(String title, String subtitle, int key, kotlin.Function body, Composer composer) {
        JsonFieldViews.CaptionWithIcon(title, subtitle, ComposeLambdas.rememberLambda(key, body, composer), composer, 0, subtitle == null ? 2 : 0);
    }

    /** The stocks a purchase or plan can name: discovery's eligible rows, the subscribed stocks and the holdings. */
    static ArrayList<Pair> stockOptions(DeskViewModel vm, JSONObject portfolio) {
        // The set drops repeats and keeps first-seen order: eligible discovery rows, then the
        // desk's selected stocks, then holdings, so a stock that is both eligible and held appears
        // once, at its discovery position.
        LinkedHashSet<String> symbols = new LinkedHashSet<>();
        for (JSONObject row : ResearchUtils.optObjectList("rows", JsonUtils.optObject("discovery", vm.getSection("views")))) {
            if (row.optBoolean("eligible")) symbols.add(row.optString("symbol"));
        }
        for (JSONObject row : ResearchUtils.optObjectList("selected", vm.getSection("desk"))) symbols.add(row.optString("symbol"));
        for (JSONObject row : ResearchUtils.optObjectList("holdings", portfolio)) symbols.add(row.optString("symbol"));
        ArrayList<Pair> options = new ArrayList<>();
        // Each option uses the symbol for both of its parts.
        for (String symbol : symbols) options.add(new Pair(symbol, symbol));
        return options;
    }

    public static void renderDiscover(StrategyState state, DeskViewModel vm, Composer composer) {
        composer.startReplaceableGroup(-1420911001);
        DetailContext context = new DetailContext(vm, state);
        JSONObject discovery = JsonUtils.optObject("discovery", vm.getSection("views"));
        // The search text and filter start as an empty string and "all", and persist across
        // recompositions.
        MutableValue query = (MutableValue) remember(composer, SnapshotState.mutableState(""));
        MutableValue filter = (MutableValue) remember(composer, SnapshotState.mutableState("all"));
        card("Discover", null, -1420911002, new ScreenContentLambda2(discovery, query, filter, (byte) 7), composer);
        card("Monitoring", null, -1420911003, new ReadinessPanel(JsonUtils.optObject("monitoring", vm.getSection("desk")), (byte) 1), composer);
        // The query is trimmed and upper-cased, so " inf " matches INFY and an empty query matches
        // every symbol.
        String search = ((String) query.getValue()).trim().toUpperCase();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : ResearchUtils.optObjectList("rows", discovery)) {
            // "eligible" keeps only eligible rows and "subscribed" only subscribed ones, while any
            // other filter value, such as "all", keeps every row.
            boolean shown = filter.getValue().equals("eligible") ? row.optBoolean("eligible") : !filter.getValue().equals("subscribed") || row.optBoolean("subscribed");
            if (shown && row.optString("symbol").toUpperCase().contains(search)) rows.add(row);
        }
        // When no rows match, the readiness panel is composed directly in place of the symbol
        // cards.
        if (rows.isEmpty()) new ReadinessPanel(discovery, (byte) 0).invoke(DrawScope2.INSTANCE, composer, 0);
        for (JSONObject row : rows) {
            // Every row opens a group with the same key, which keeps each row's card inside its
            // own group.
            composer.startReplaceableGroup(-1420911004);
            card(row.optString("symbol"), null, -1420911005, new DetailSectionContent(row, context, vm, (byte) 5), composer);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
    }

    public static void renderPortfolio(StrategyState state, DeskViewModel vm, Composer composer) {
        composer.startReplaceableGroup(-1420912001);
        DetailContext context = new DetailContext(vm, state);
        JSONObject portfolio = vm.getSection("portfolio");
        card("Portfolio", null, -1420912002, new DetailSectionContent(portfolio, context, vm, (byte) 1), composer);
        List<JSONObject> holdings = ResearchUtils.optObjectList("holdings", portfolio);
        if (holdings.isEmpty()) {
            // With no holdings, the DeskRoot label is composed as an empty state, and the purchase
            // and plan forms still follow.
            DeskRoot.label(17).invoke(DrawScope2.INSTANCE, composer, 0);
        }
        for (JSONObject holding : holdings) {
            composer.startReplaceableGroup(-1420912003);
            String symbol = holding.optString("symbol");
            card(symbol, holding.optString("quantity") + " shares", -1420912004, new DetailSectionContent(holding, context, vm, (byte) 2), composer);
            // Exit is enabled only for a paper account and acts on this holding's JSON through
            // ActionTask2 kind 1.
            JsonFieldViews.ValueRow("Exit " + symbol, vm.isPaperAccount(), true, false, new ActionTask2(vm, holding, (byte) 1), composer, 0, 8);
            composer.endReplaceableGroup();
        }
        ArrayList<Pair> options = stockOptions(vm, portfolio);
        MutableValue[] purchase = new MutableValue[6];
        // Six purchase fields, all starting empty, are remembered in order, and the sixth holds
        // the reference compared with the recorded orders below.
        for (int i = 0; i < purchase.length; i++) purchase[i] = (MutableValue) remember(composer, SnapshotState.mutableState(""));
        boolean recorded = false;
        for (JSONObject order : ResearchUtils.optObjectList("orders", portfolio)) {
            // This becomes true once any order carries the same non-empty reference, for example
            // reference abc and an order referenced abc; an empty reference never counts.
            recorded |= !((String) purchase[5].getValue()).isEmpty() && order.optString("reference").equals(purchase[5].getValue());
        }
        card("Purchase virtual shares", null, -1420912005, new PurchaseFormContent(portfolio, options, recorded, vm, context,
                purchase[0], purchase[1], purchase[2], purchase[3], purchase[4], purchase[5]), composer);
        MutableValue[] plan = new MutableValue[8];
        // The plan form's first value is a boolean starting false, followed by six text fields and
        // finally the plan id.
        plan[0] = (MutableValue) remember(composer, SnapshotState.mutableState(Boolean.FALSE));
        for (int i = 1; i < 7; i++) plan[i] = (MutableValue) remember(composer, SnapshotState.mutableState(""));
        // A new UUID is generated on each composition, but only the first one is stored, so the
        // plan id stays fixed while this page remains composed.
        plan[7] = (MutableValue) remember(composer, SnapshotState.mutableState("plan-" + ResearchUtils.generateUuid()));
        card("SIP plans", null, -1420912006, new SipPlanFormContent(options, ResearchUtils.optObjectList("reviewed_sessions", portfolio), vm, state,
                plan[0], plan[1], plan[2], plan[3], plan[4], plan[5], plan[6], plan[7]), composer);
        // Each saved plan gets one card, and a cancelled plan shows Cancelled as its subtitle
        // instead of its plan_id.
        for (JSONObject sip : ResearchUtils.optObjectList("plans", portfolio)) {
            composer.startReplaceableGroup(-1420912007);
            card("SIP plan · " + sip.optString("symbol"), sip.optBoolean("cancelled") ? "Cancelled" : sip.optString("plan_id"), -1420912008,
                    new BudgetComposer(sip, sip, vm, (byte) 0), composer);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
    }

    public static void renderPolicyDrafts(StrategyState state, DeskViewModel vm, Composer composer) {
        composer.startReplaceableGroup(-1420913001);
        DetailContext context = new DetailContext(vm, state);
        JSONObject policies = vm.getSection("policies");
        List<JSONObject> fields = ResearchUtils.optObjectList("fields", policies);
        // Field groups are collected once each, in the order the fields first name them, and
        // passed on as a list.
        LinkedHashSet<String> groups = new LinkedHashSet<>();
        for (JSONObject field : fields) groups.add(field.optString("group"));
        MutableValue name = (MutableValue) remember(composer, SnapshotState.mutableState(""));
        // The pager starts at index 0, and PageHandler moves it one step at a time.
        ProgressController pager = (ProgressController) remember(composer, new ProgressController(0));
        // The answers, draft name, pager and reset value are shared between the draft card and the
        // Load as a copy action below.
        ParameterStore answers = (ParameterStore) remember(composer, new ParameterStore());
        MutableValue reset = (MutableValue) remember(composer, SnapshotState.mutableState(""));
        card("Policy draft", null, -1420913002, new DraftReviewContent(context, vm, new ArrayList<>(groups), fields, name, pager, answers, reset), composer);
        JSONObject draft = vm.getSection("draft");
        // The saved snapshot and its copy action appear only when the draft section is not empty.
        if (draft.length() > 0) {
            composer.startReplaceableGroup(-1420913003);
            JsonFieldViews.JsonObjectHeader("Saved snapshot · " + draft.optString("label"), draft, true, null, composer, 0, 8);
            DeskActionTask copy = new DeskActionTask(draft, answers, fields, vm, name, pager);
            // Loading a copy is disabled while the detail context reports a load in progress.
            JsonFieldViews.ValueRow("Load as a copy", !context.loading, true, false, copy, composer, 0, 8);
            composer.endReplaceableGroup();
        }
        for (JSONObject saved : ResearchUtils.optObjectList("drafts", policies)) {
            composer.startReplaceableGroup(-1420913004);
            card(saved.optString("label"), saved.optString("created_at"), -1420913005, new DetailSectionContent(saved, context, vm, (byte) 3), composer);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
    }

    public static void renderBacktests(StrategyState state, DeskViewModel vm, Invokable onLink, Composer composer) {
        composer.startReplaceableGroup(-1420914001);
        DetailContext context = new DetailContext(vm, state);
        card("Isolated backtests", null, -1420914002, new ScreenContentLambda2(vm.getSection("resources"), onLink, vm, (byte) 6), composer);
        // The recorded report starts expanded and the comparison starts collapsed, and either one
        // is skipped while its state field is null.
        if (state.selectedItem != null) JsonFieldViews.JsonObjectHeader("Recorded report", state.selectedItem, true, onLink, composer, 0, 0);
        if (state.selectedItemDetail != null) JsonFieldViews.JsonObjectHeader("Comparison report", state.selectedItemDetail, false, onLink, composer, 0, 0);
        for (JSONObject job : ResearchUtils.optObjectList("jobs", vm.getSection("jobs"))) {
            composer.startReplaceableGroup(-1420914003);
            card(job.optString("resource_id"), ResearchUtils.humanizeLabel(job.optString("state")), -1420914004, new DetailSectionContent(job, vm, context), composer);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
    }

    /** PAPER and Strategy proposals: a card for each of the desk's proposals, or the first commit's empty state. */
    public static void renderProposals(StrategyState state, DeskViewModel vm, Composer composer) {
        composer.startReplaceableGroup(-1420916001);
        JSONObject desk = vm.getSection("desk");
        List<JSONObject> proposals = ResearchUtils.optObjectList("decisions", desk);
        if (proposals.isEmpty()) DeskRoot.label(24).invoke(DrawScope2.INSTANCE, composer, 0);
        for (int i = 0; i < proposals.size(); i++) {
            // Each proposal's group is keyed by its index, so cards keep their slots by position
            // in the decisions list.
            composer.startReplaceGroup(i);
            // A new Clock is created for every card on every composition.
            card("Paper proposal", null, -1897375311, new ComplianceReviewContent(proposals.get(i), vm, desk, state, new Clock()), composer);
            composer.endGroup(false);
        }
        composer.endReplaceableGroup();
    }

    /** PAPER: the trading-mode card, what blocks a refused mode, and the signal counts. */
    public static void renderTradingMode(StrategyState state, DeskViewModel vm, Composer composer) {
        composer.startReplaceableGroup(-1420915001);
        JSONObject desk = vm.getSection("desk");
        card("Trading mode", null, -1420915002, new BudgetComposer(JsonUtils.optObject("trading_status", desk), desk, vm, (byte) 1), composer);
        // The card of blocking checks appears only while the strategy state holds an account mode,
        // and it reads those checks from the whole desk section.
        if (state.accountMode != null) {
            card("Not ready for " + ResearchUtils.humanizeLabel(state.accountMode), "Resolve these checks, then choose the mode again.", -1420915003,
                    new ReadinessPanel(desk, (byte) 3), composer);
        }
        card("Signals", null, -1420915004, new ReadinessPanel(JsonUtils.optObject("monitoring", desk), (byte) 2), composer);
        composer.endReplaceableGroup();
    }
}
