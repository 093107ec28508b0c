/*
 * Runs one of six UI bodies chosen by caseId: an expandable JSON panel (0), a status column with
 * progress, messages, inspect prompts and the desk section (1), symbol, interval and range pickers
 * with research notices (2), a labelled menu item (3), execution errors with an inspect-fills row
 * (4), and, for any other id, a modifier that may gain a click handler. The typed constructors fix
 * caseId at 1 to 4, so only the five-argument constructor can produce case 0 or the default.
 * compose casts the four stored objects and its three arguments to the types each case expects. It
 * returns Unit.INSTANCE, or the built Modifier in the default case. Each case checks the change
 * bits, caches callbacks through rememberedValue and updateRememberedValue, and pairs every
 * startReplaceableGroup or startNode with an endGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import kotlin.Unit;

/** Composable content for several screens; caseId selects which one runs. */
public final class ComposeLambda implements ComposableFunction3 {
    /**
     * Picks the branch of compose; typed constructors set 1 to 4, and any value outside 0 to 4
     * runs the default branch.
     */
    public final byte caseId;
    /**
     * The four captured objects are stored untyped and cast per case inside compose, so an object
     * of the wrong type for the chosen caseId fails with ClassCastException only when compose
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Case 3: the label supplier, slot holder, item content and click task land in first to fourth
     * in parameter order.
     */
    public ComposeLambda(ComposableFunction first, ItemHolder second, ComposableFunction3 third, ActionTask fourth) {
        this.caseId = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Case 1: parameters are assigned by name, not position, so the Brush goes to second, the
     * state holder to first, the view model to fourth and the Invokable to third.
     */
    public ComposeLambda(Brush second, MutableValue first, DeskViewModel fourth, Invokable third) {
        this.caseId = 1;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Stores the arguments in order with any caseId; no other constructor yields case 0 or the
     * default branch.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Case 2: the message goes to second, the StrategyState to third, the view model to fourth and
     * the range state to first.
     */
    public ComposeLambda(JSONObject second, StrategyState third, DeskViewModel fourth, MutableValue first) {
        this.caseId = 2;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Case 4: the execution errors go to second and the message carrying the id to first, matching
     * the casts in compose.
     */
    public ComposeLambda(JSONObject second, JSONObject first, StrategyState third, DeskViewModel fourth) {
        this.caseId = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object compose(Object anyA, Object anyB, Object anyC) {
        switch (caseId) {
            case 0: {
                final MutableValue expandedState = (MutableValue) first;
                final JSONObject research = (JSONObject) second;
                final Invokable drawTopBar = (Invokable) third;
                final String action = (String) fourth;
                SectionScope sectionScope = (SectionScope) anyA;
                Composer composer = (Composer) anyB;
                int changed = (Integer) anyC;
                // Only a null check: getClass throws NullPointerException for a null scope, which
                // is not otherwise used here.
                sectionScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: changed
                // 16 gives 16 & 17 = 16, so false, while 17 or 0 gives true; the composer combines
                // this with bit 0 to draw or skip to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The toggle handler is rebuilt only when expandedState differs from the last
                    // composition or nothing is stored yet, so the button otherwise keeps the same
                    // callback.
                    boolean stateChanged = composer.changed(expandedState);
                    Object toggle = composer.rememberedValue();
                    if (stateChanged || toggle == ComposerSentinels.EMPTY) {
                        toggle = new ToggleHandler(expandedState, (byte) 4);
                        composer.updateRememberedValue(toggle);
                    }
                    ButtonViews.button((ActionTask) toggle, SizeModifier.fillWidth, false, null, null, null,
                            ComposeLambdas.rememberLambda(-2046660171, new TitleContent(action, expandedState, (byte) 1), composer),
                            composer, 805306416, 508);
                    // Each branch opens a group with its own key so the single endGroup below
                    // closes whichever one ran; the JSON view appears only while the state holds
                    // true.
                    if ((Boolean) expandedState.getValue()) {
                        composer.startReplaceableGroup(1528772792);
                        JsonFieldViews.JsonObjectView(research, 0, drawTopBar, composer, 0, 2);
                    } else {
                        composer.startReplaceableGroup(139172784);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Brush topColor = (Brush) second;
                final MutableValue strategyState = (MutableValue) first;
                final DeskViewModel viewModel = (DeskViewModel) fourth;
                final Invokable toggleTheme = (Invokable) third;
                ContentScope limit = (ContentScope) anyA;
                Composer composer = (Composer) anyB;
                int changed = (Integer) anyC;
                limit.getClass();
                // When changed & 6 is 0 those bits are filled in here: 4 if the composer sees
                // limit as changed, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(limit) ? 4 : 2;
                }
                // Mask 19 instead of 17: the test is false only when bits 1 and 4 are set and bit
                // 0 is clear, e.g. changed 18 gives 18 & 19 = 18.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    Modifier rowModifier = RowSpec.scoped(Modifiers.none, limit).then(SizeModifier.fillMax);
                    Alignment centerAlignment = Strings.centerAlignment;
                    MeasurePolicy rowPolicy = MeasurePolicies.create(ListBuilders.arrangement, centerAlignment, composer, 48);
                    // Key hash, locals and the materialized modifier are captured before startNode
                    // and written to the node after it; createNode runs while inserting, and
                    // useNode reuses the existing node on recomposition.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = RememberHelper.rememberModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = Strings.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater setLocals = Strings.setLocals;
                    Updater.set(setLocals, composer, rowLocals);
                    Integer rowHash = rowKeyHash;
                    NodeUpdater setKeyHash = Strings.setKeyHash;
                    Updater.set(setKeyHash, composer, rowHash);
                    // Updater.sync sits between the key hash and the modifier; the box and the
                    // column below repeat this exact order.
                    Updater.sync(composer);
                    NodeUpdater setModifier = Strings.setModifier;
                    Updater.set(setModifier, composer, rowMaterialized);
                    // A full-width box 4 units high holds the progress bar; the box itself is
                    // emitted even when busy is false.
                    FillModifier fillWidth = SizeModifier.fillWidth;
                    Modifier boxModifier = SizeModifier.height(fillWidth, 4.0F);
                    BoxPolicy boxPolicy = BoxPolicies.create(Strings.boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = RememberHelper.rememberModifier(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, boxLocals);
                    Updater.set(setKeyHash, composer, boxKeyHash);
                    Updater.sync(composer);
                    Updater.set(setModifier, composer, boxMaterialized);
                    if (((StrategyState) strategyState.getValue()).busy) {
                        composer.startReplaceableGroup(809162896);
                        ProgressIndicators.linear(fillWidth, 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        composer.startReplaceableGroup(-692267966);
                    }
                    // endGroup(false) closes the replaceable group around the progress bar, and
                    // endGroup(true) closes the box node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // Column modifier: wrap content, fill width, paint with topColor, then pad 18
                    // by 12.
                    Modifier padding = RowSpec.padding(ComposableSingletons.withBrush(SizeModifier.wrapContent(Modifiers.none).then(fillWidth), topColor), 18.0F, 12.0F);
                    MeasurePolicy columnPolicy = MeasurePolicies.create(new TextStyleSpec(16.0F, new Diagnostics((byte) 1)), Strings.defaultAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = RememberHelper.rememberModifier(composer, padding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    Updater.set(setKeyHash, composer, columnKeyHash);
                    Updater.sync(composer);
                    Updater.set(setModifier, composer, columnMaterialized);
                    composer.startReplaceableGroup(1269227602);
                    composer.endGroup(false);
                    // Loading text is drawn only when it is not blank; each check below reads the
                    // state holder again through getValue.
                    if (!StringUtils.isBlank(((StrategyState) strategyState.getValue()).loadingText)) {
                        composer.startReplaceableGroup(-1898495649);
                        ActionButton.text(((StrategyState) strategyState.getValue()).loadingText, null, JsonFieldViews.colorSecondary, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((Theme) composer.consume(ThemeKey.key)).primaryText, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(1269227602);
                    }
                    composer.endGroup(false);
                    // Error and notice each use adjacent keys for their null and non-null
                    // branches, so switching between no message and a message changes the group;
                    // the error passes true as its first flag, the notice as its second.
                    String errorText = ((StrategyState) strategyState.getValue()).error;
                    if (errorText == null) {
                        composer.startReplaceableGroup(1276283635);
                    } else {
                        composer.startReplaceableGroup(1276283636);
                        JsonFieldViews.StatusText(errorText, true, false, composer, 48, 4);
                    }
                    composer.endGroup(false);
                    String hintText = ((StrategyState) strategyState.getValue()).notice;
                    if (hintText == null) {
                        composer.startReplaceableGroup(1276344612);
                    } else {
                        composer.startReplaceableGroup(1276344613);
                        JsonFieldViews.StatusText(hintText, false, true, composer, 0, 2);
                    }
                    composer.endGroup(false);
                    // The stale notice is a fixed sentence; stale also disables the confirmation
                    // row further down.
                    if (((StrategyState) strategyState.getValue()).stale) {
                        composer.startReplaceableGroup(-1898487672);
                        JsonFieldViews.StatusText("Displayed data may be stale. Actions wait until the server can be checked again.", false, false, composer, 6, 6);
                    } else {
                        composer.startReplaceableGroup(1269227602);
                    }
                    composer.endGroup(false);
                    if (((StrategyState) strategyState.getValue()).inspectActivity) {
                        composer.startReplaceableGroup(1276562171);
                        // Locale.ROOT keeps the lowercasing of the page label the same on every
                        // device locale, so Turkish dotless-i rules never apply.
                        String awaitingInspection = ((StrategyState) strategyState.getValue()).inspectPage.label.toLowerCase(Locale.ROOT);
                        awaitingInspection.getClass();
                        JsonFieldViews.StatusText("A previous instruction may have completed. Inspect " + awaitingInspection + " before creating another instruction.", false, false, composer, 0, 6);
                        // Inspecting stays enabled whenever not busy, even while stale.
                        boolean canInspect = !((StrategyState) strategyState.getValue()).busy;
                        // VerifyContent captures both the view model and the state holder, so a
                        // change to either rebuilds it.
                        boolean restoreOnBack = composer.changedInstance(viewModel) | composer.changed(strategyState);
                        Object inspectOutcome = composer.rememberedValue();
                        if (restoreOnBack || inspectOutcome == ComposerSentinels.EMPTY) {
                            inspectOutcome = new VerifyContent(viewModel, strategyState, (byte) 4);
                            composer.updateRememberedValue(inspectOutcome);
                        }
                        JsonFieldViews.ValueRow("Inspect saved outcome", canInspect, true, false, (ActionTask) inspectOutcome, composer, 390, 8);
                        // The confirmation row appears only while the current page is the inspect
                        // page, compared by reference with ==.
                        if (((StrategyState) strategyState.getValue()).page == ((StrategyState) strategyState.getValue()).inspectPage) {
                            composer.startReplaceableGroup(1276898924);
                            // Confirming needs both not busy and not stale, stricter than the
                            // inspect row above.
                            boolean canConfirm = !((StrategyState) strategyState.getValue()).busy && !((StrategyState) strategyState.getValue()).stale;
                            boolean confirmChanged = composer.changedInstance(viewModel);
                            Object confirmInspection = composer.rememberedValue();
                            if (confirmChanged || confirmInspection == ComposerSentinels.EMPTY) {
                                // This callback captures only the view model, so only a new view
                                // model instance rebuilds it.
                                confirmInspection = new SetupActions(viewModel, (byte) 27);
                                composer.updateRememberedValue(confirmInspection);
                            }
                            JsonFieldViews.ValueRow("I inspected the saved outcome", canConfirm, true, false, (ActionTask) confirmInspection, composer, 390, 8);
                        } else {
                            composer.startReplaceableGroup(1269227602);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1269227602);
                    }
                    // Closes the outer inspect group opened in either branch above.
                    composer.endGroup(false);
                    // Without a desk entry in sections only the busy status icon is drawn; with
                    // one, the expanded section renders and expandedLocal is provided as true only
                    // when not busy and no confirmation is pending.
                    if (!((StrategyState) strategyState.getValue()).sections.containsKey("desk")) {
                        composer.startReplaceableGroup(-1898465870);
                        RememberHelper.statusIcon(((StrategyState) strategyState.getValue()).busy, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1898463982);
                        RowSpec.renderIf(JsonFieldViews.expandedLocal.provides(!((StrategyState) strategyState.getValue()).busy && ((StrategyState) strategyState.getValue()).confirmation == null),
                                ComposeLambdas.rememberLambda(-2066553490, new ExpandedSection(viewModel, toggleTheme, strategyState, (byte) 3), composer), composer, 56);
                        composer.endGroup(false);
                    }
                    TextSpec typography = ((Theme) composer.consume(ThemeKey.key)).typography;
                    long color = ((ColorSet) composer.consume(PaletteKey.LOCAL)).accent;
                    // Footer text, offset 10 down, in the palette accent colour with the theme
                    // typography.
                    ActionButton.text("Virtual INR \u00b7 paper trading only", RowSpec.offset(Modifiers.none, 0.0F, 10.0F, 1), color, 0L, null, 0L, 0L, 0, false, 0, 0, typography, composer, 54, 0, 131064);
                    // These two endGroup(true) calls close the column node and then the row node,
                    // the reverse of their start order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final JSONObject messageForState = (JSONObject) second;
                final StrategyState strategyState = (StrategyState) third;
                final DeskViewModel viewModel = (DeskViewModel) fourth;
                final MutableValue boundRange = (MutableValue) first;
                SectionScope sectionScope = (SectionScope) anyA;
                Composer composer = (Composer) anyB;
                int changed = (Integer) anyC;
                sectionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The selected symbol is only the fallback; a symbol key in the message wins.
                    String defaultSymbol = strategyState.selectedSymbol;
                    boolean busy = strategyState.busy;
                    String symbol = JsonUtils.optStringOr(messageForState, "symbol", defaultSymbol);
                    Iterable symbols = JsonUtils.optObjectList("symbols", messageForState);
                    ArrayList<Pair> symbolOptions = new ArrayList<>(ListBuilders.collectionSize(symbols));
                    // Each option pairs the raw symbol as value with the same text passed through
                    // withPrefix with NSE: as label; an entry without a symbol uses Not available
                    // for both.
                    for (JSONObject entry : (Iterable<JSONObject>) symbols) {
                        String value = JsonUtils.optStringOr(entry, "symbol", "Not available");
                        String label = StringUtils.withPrefix(JsonUtils.optStringOr(entry, "symbol", "Not available"), "NSE:");
                        symbolOptions.add(new Pair(value, label));
                    }
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object selectSymbol = composer.rememberedValue();
                    if (viewModelChanged || selectSymbol == ComposerSentinels.EMPTY) {
                        selectSymbol = new SymbolAction(viewModel, (byte) 0);
                        composer.updateRememberedValue(selectSymbol);
                    }
                    Invokable onSymbol = (Invokable) selectSymbol;
                    // Both the stock and interval pickers are disabled while busy.
                    boolean enabled = !busy;
                    JsonFieldViews.SelectableField("Stock", symbol, symbolOptions, onSymbol, null, enabled, composer, 6, 16);
                    String interval = strategyState.timeframe;
                    // Interval choices are fixed code and label pairs, e.g. 5m shown as 5 minutes;
                    // the current value comes from strategyState.timeframe.
                    List intervals = ListBuilders.listOf(new Pair[] { new Pair("1m", "1 minute"), new Pair("5m", "5 minutes"),
                            new Pair("1d", "Daily"), new Pair("1w", "Weekly"), new Pair("1mo", "Monthly") });
                    // The interval callback captures the view model, the message and the state, so
                    // a new instance of any of the three rebuilds it.
                    boolean intervalChanged = composer.changedInstance(viewModel) | composer.changedInstance(messageForState) | composer.changedInstance(strategyState);
                    Object selectInterval = composer.rememberedValue();
                    if (intervalChanged || selectInterval == ComposerSentinels.EMPTY) {
                        selectInterval = new IntervalAction(viewModel, messageForState, strategyState, (byte) 0);
                        composer.updateRememberedValue(selectInterval);
                    }
                    JsonFieldViews.SelectableField("Interval", interval, intervals, (Invokable) selectInterval, null, enabled, composer, 390, 16);
                    String range = (String) boundRange.getValue();
                    List ranges = ListBuilders.listOf(new Pair[] { new Pair("20", "Latest 20 bars"), new Pair("60", "Latest 60 bars"),
                            new Pair("120", "Latest 120 bars"), new Pair("all", "All returned bars") });
                    // The range callback depends only on boundRange and is created once, when the
                    // EMPTY sentinel is seen on first composition.
                    Object selectRange = composer.rememberedValue();
                    if (selectRange == ComposerSentinels.EMPTY) {
                        selectRange = new TokenHandler(boundRange, (byte) 0);
                        composer.updateRememberedValue(selectRange);
                    }
                    JsonFieldViews.SelectableField("Display range", range, ranges, (Invokable) selectRange, null, false, composer, 3462, 48);
                    ActionButton.text(JsonUtils.optStringOr(messageForState, "message", "No saved research is available."), null, 0L, 0L, null, 0L, 0L,
                            0, false, 0, 0, ((Theme) composer.consume(ThemeKey.key)).primaryText, composer, 0, 0, 131070);
                    // areEqual against Boolean.TRUE means only a boolean true under
                    // source.synthetic shows the notice; a missing source object is read as empty,
                    // so nothing shows.
                    if (Intrinsics.areEqual(JsonUtils.optObjectOrEmpty("source", messageForState).opt("synthetic"), Boolean.TRUE)) {
                        composer.startReplaceableGroup(1681795592);
                        JsonFieldViews.StatusText("Synthetic source declaration \u00b7 simulated evidence only.", false, false, composer, 6, 6);
                    } else {
                        composer.startReplaceableGroup(592566969);
                    }
                    composer.endGroup(false);
                    // optBoolean and optInt return false and 0 for missing keys, so no notice
                    // appears without the flag, and a flag without bar_limit reports 0 bars.
                    if (messageForState.optBoolean("truncated")) {
                        composer.startReplaceableGroup(1681799205);
                        JsonFieldViews.StatusText(DiscussionRepository.format("The server returned only its latest ", messageForState.optInt("bar_limit"),
                                " bars. Indicator computation used eligible source history before display slicing."), false, false, composer, 0, 6);
                    } else {
                        composer.startReplaceableGroup(592566969);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ComposableFunction value = (ComposableFunction) first;
                final ItemHolder slot = (ItemHolder) second;
                final ComposableFunction3 content = (ComposableFunction3) third;
                final ActionTask onClick = (ActionTask) fourth;
                ItemModel horizontalMenu = (ItemModel) anyA;
                Composer composer = (Composer) anyB;
                int changed = (Integer) anyC;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(horizontalMenu) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The label comes from invoking the stored composable with change bits 0.
                    String label = (String) value.invoke(composer, 0);
                    // A blank label is reported to Checks.fail with a message.
                    if (StringUtils.isBlank(label)) {
                        Checks.fail("Label must not be blank");
                    }
                    // slot is only null-checked here; rendering goes through
                    // ListBuilders.itemSlot.
                    slot.getClass();
                    // The shift moves the horizontalMenu change bits (1 to 3) into bits 10 to 12:
                    // changed 4 gives 4 << 9 = 0x800, kept by the 0x1c00 mask, while changed 1
                    // gives 0x200 and is dropped.
                    ListBuilders.itemSlot.render(label, Boolean.TRUE, horizontalMenu, content, onClick, composer, changed << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final JSONObject executionErrors = (JSONObject) second;
                final JSONObject message = (JSONObject) first;
                final StrategyState strategyState = (StrategyState) third;
                final DeskViewModel viewModel = (DeskViewModel) fourth;
                SectionScope sectionScope = (SectionScope) anyA;
                Composer composer = (Composer) anyB;
                int changed = (Integer) anyC;
                sectionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Execution errors are shown on every draw, with no callback passed.
                    JsonFieldViews.JsonObjectView(executionErrors, 0, null, composer, 0, 6);
                    // The inspect-fills row appears only for a non-blank id; a missing id falls
                    // back to an empty string and hides it.
                    if (!StringUtils.isBlank(JsonUtils.optStringOr(message, "id", ""))) {
                        composer.startReplaceableGroup(-494507853);
                        boolean enabled = !strategyState.busy;
                        // The task captures the view model and the message, so a new instance of
                        // either rebuilds it; the row is disabled while busy.
                        boolean inspectChanged = composer.changedInstance(viewModel) | composer.changedInstance(message);
                        Object inspectFills = composer.rememberedValue();
                        if (inspectChanged || inspectFills == ComposerSentinels.EMPTY) {
                            inspectFills = new ActionTask2(viewModel, message, (byte) 12);
                            composer.updateRememberedValue(inspectFills);
                        }
                        JsonFieldViews.ValueRow("Inspect all recorded fills", enabled, true, false, (ActionTask) inspectFills, composer, 390, 8);
                    } else {
                        composer.startReplaceableGroup(1832255483);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final CursorState midSelectionDrag = (CursorState) first;
                final FocusState order = (FocusState) second;
                final TextSelection textLength = (TextSelection) third;
                // Offset of the text selection, used both for the visibility test and as the
                // Visibility range below.
                long startTouchInput = textLength.offset;
                final Anchor onDraw = (Anchor) fourth;
                Modifier receiver = (Modifier) anyA;
                Composer composer = (Composer) anyB;
                ((Integer) anyC).getClass();
                // result stays Modifiers.none unless every condition below holds.
                Modifier result = Modifiers.none;
                // Outer group around both branches, closed by the last endGroup(false) just before
                // the return.
                composer.startReplaceableGroup(-84507373);
                // The theme toggle is rebuilt whenever the dark theme flag changes.
                boolean darkTheme = (Boolean) composer.consume(Locals.darkTheme);
                boolean darkChanged = composer.changed(darkTheme);
                Object rememberedToggle = composer.rememberedValue();
                if (darkChanged || rememberedToggle == ComposerSentinels.EMPTY) {
                    rememberedToggle = new ThemeToggle(darkTheme);
                    composer.updateRememberedValue(rememberedToggle);
                }
                ThemeToggle themeToggle = (ThemeToggle) rememberedToggle;
                // An unspecified colour counts as no mode and turns the click handling off.
                boolean hasMode = midSelectionDrag.mode != ColorValues.unspecified;
                // A click handler is attached only when the platform is ready, the focus state is
                // active, the offset is visible and a mode colour is set.
                if (((PlatformHolder) composer.consume(Locals.platform)).isReady() && order.isActive() && Visibility.isVisible(startTouchInput) && hasMode) {
                    composer.startReplaceableGroup(-707487962);
                    StyledText text = textLength.text;
                    Visibility range = new Visibility(startTouchInput);
                    boolean toggleChanged = composer.changedInstance(themeToggle);
                    Object startEdgeScroll = composer.rememberedValue();
                    if (toggleChanged || startEdgeScroll == ComposerSentinels.EMPTY) {
                        // The toggle action wraps the current theme toggle with a null second
                        // argument and is rebuilt only for a new toggle instance.
                        startEdgeScroll = new ToggleAction(themeToggle, null, (byte) 7);
                        composer.updateRememberedValue(startEdgeScroll);
                    }
                    ComposableFunction toggleBlock = (ComposableFunction) startEdgeScroll;
                    Stage stage = composer.stage;
                    // The runner captures the composer's stage and the toggle block and is rebuilt
                    // when the text or the range changes.
                    boolean runnerChanged = composer.changed(text) | composer.changed(range);
                    Object runner = composer.rememberedValue();
                    if (runnerChanged || runner == ComposerSentinels.EMPTY) {
                        runner = new ActionRunner(stage, toggleBlock);
                        composer.updateRememberedValue(runner);
                    }
                    ActionRunner actionRunner = (ActionRunner) runner;
                    // A change to any of five inputs rebuilds the handler: theme toggle, anchor,
                    // selection, focus state or cursor state.
                    boolean applyFocusOnTap = composer.changedInstance(themeToggle) | composer.changedInstance(onDraw) | composer.changed(textLength)
                            | composer.changedInstance(order) | composer.changed(midSelectionDrag);
                    Object hapticFeedback = composer.rememberedValue();
                    if (applyFocusOnTap || hapticFeedback == ComposerSentinels.EMPTY) {
                        PaintStyleTask paintStyleTask = new PaintStyleTask(themeToggle, onDraw, textLength, order, midSelectionDrag);
                        composer.updateRememberedValue(paintStyleTask);
                        hapticFeedback = paintStyleTask;
                    }
                    // The receiver gains the click handler, and that modifier replaces
                    // Modifiers.none as the result.
                    result = DrawModifier.clickable(receiver, (Invokable) hapticFeedback);
                    composer.endGroup(false);
                } else {
                    // Opens and closes an empty group with its own key when no handler is
                    // attached.
                    composer.startReplaceableGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                return result;
            }
        }
    }
}
