/*
 * Draws one of two panels over a list of JSON rows; the row shown comes from range's int value,
 * clamped to the last index. The second constructor sets mode 0: a price-range chart, a slider
 * when there are at least two rows, OHLC and volume text, and an expandable list of indicator
 * toggles kept in a Set. The first constructor sets mode 1: an indicator picker, an indicator
 * chart and the selected row's value for that indicator. Callbacks and UI state are kept in
 * remembered slots so they survive recomposition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import org.json.JSONObject;
import kotlin.Unit;

public final class IndicatorPanel implements ComposableFunction3 {
    /**
     * Set to 1 by the (items, selected, range) constructor and 0 by the (items, range, selected)
     * one; any value other than 0 takes the default branch.
     */
    public final byte mode;
    public final List items;
    /**
     * In mode 0 this holds a Set of indicator keys, and in mode 1 a single String key, as the
     * casts below require.
     */
    public final MutableValue selected;
    public final ProgressController range;

    public IndicatorPanel(List items, MutableValue selected, ProgressController range) {
        this.mode = 1;
        this.items = items;
        this.selected = selected;
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        ProgressController range = this.range;
        MutableValue selected = this.selected;
        switch (mode) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // bit 0 forces execution; 0x11 == 16 means nothing changed and the group may be skipped
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Set set = (Set) selected.getValue();
                    int index = range.getIntValue();
                    // The range-setting callback is rebuilt only when range changes or the slot is
                    // still empty, so recompositions reuse one instance.
                    boolean changed = composer.changed(range);
                    Object obj4 = composer.rememberedValue();
                    if (changed || obj4 == empty) {
                        obj4 = new RangeSetter(range, (byte) 0);
                        composer.updateRememberedValue(obj4);
                    }
                    Invokable onSelect = (Invokable) obj4;
                    ResearchCharts.PriceRangeChart(items, set, index, onSelect, composer, 0);
                    int size = items.size();
                    ColorScheme base = ColorScheme.DEFAULT;
                    // The slider appears only with two or more rows. The else branch opens a group
                    // under another key, so the end call that follows always has a group to close.
                    if (size > 1) {
                        composer.startGroup(-1208319820);
                        float position = range.getIntValue();
                        // Bounds run from 0 to size-1, and the step count is size-2, floored at 0.
                        // For example, 5 rows give bounds 0..4 with a step count of 3, and 2 rows
                        // give 0..1 with 0.
                        float last = items.size() - 1;
                        FloatRange bounds = new FloatRange(0.0F, last);
                        int steps = items.size() - 2;
                        int stepCount = steps < 0 ? 0 : steps;
                        // Uses a non-short-circuit OR, so both change checks run on every pass.
                        boolean changed1 = composer.changed(range) | composer.changedInstance(items);
                        Object obj5 = composer.rememberedValue();
                        if (changed1 || obj5 == empty) {
                            obj5 = new ItemPredicate(items, range, (byte) 0);
                            composer.updateRememberedValue(obj5);
                        }
                        // The slider's semantics come from an ItemPredicate over items and range,
                        // rebuilt when either one changes.
                        Shape sliderModifier = SemanticsModifiers.semantics(base, false, (Invokable) obj5);
                        boolean changed2 = composer.changed(range);
                        Object obj6 = composer.rememberedValue();
                        if (changed2 || obj6 == empty) {
                            obj6 = new RangeSetter(range, (byte) 1);
                            composer.updateRememberedValue(obj6);
                        }
                        SliderControl.show(position, (Invokable) obj6, sliderModifier, false, bounds, stepCount, null, null, composer, 0);
                    } else {
                        composer.startGroup(-1212516259);
                    }
                    composer.end(false);
                    // Clamps the index to the last row. For example, a range value of 7 with 5
                    // rows reads row 4.
                    JSONObject row = (JSONObject) items.get(CollectionUtils.coerceAtMost(range.getIntValue(), ListBuilders.lastIndex(items)));
                    // The heading formats the row's "time" field, falling back to "session" and
                    // then to an empty string.
                    ActionButton.text(JsonUtils.formatIstDateTime(JsonUtils.optStringOr(row, "time", JsonUtils.optStringOr(row, "session", ""))), null, 0L, 0L, TextWeight.STRONG, 0L, 0L, 0,
                            false, 0, 0, null, composer, 1572864, 0, 262078);
                    ScrollState rowPolicy = RememberScrollState.rowPolicy(new TextStyleSpec(12.0F, new AlignmentFunction((byte) 1)), Strings.rowAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Shape rowModifier = RememberHelper.materialize(composer, base);
                    UiNode.INSTANCE.getClass();
                    // A new node is created while the composer is inserting; otherwise the
                    // existing node is reused. Each row and column below repeats this step.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The policy, locals and key hash are set and committed before the modifier.
                    // The two columns below repeat this order.
                    SlotKey setPolicy = Strings.setPolicy;
                    ProvideValues.set(setPolicy, composer, rowPolicy);
                    SlotKey setLocals = Strings.setLocals;
                    ProvideValues.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    SlotKey setKeyHash = Strings.setKeyHash;
                    ProvideValues.set(setKeyHash, composer, keyHash);
                    ProvideValues.commit(composer);
                    SlotKey setModifier = Strings.setModifier;
                    ProvideValues.set(setModifier, composer, rowModifier);
                    // Both columns get the same BorderSpec2(1.0F, true) and the same top/start
                    // column policy.
                    BorderSpec2 weight = new BorderSpec2(1.0F, true);
                    VerticalArrangement top = ListBuilders.topArrangement;
                    HorizontalAlignment start = Strings.startAlignment;
                    LayoutPolicy columnPolicy = RowLayouts.columnPolicy(top, start, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
                    Shape columnModifier = RememberHelper.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ProvideValues.set(setPolicy, composer, columnPolicy);
                    ProvideValues.set(setLocals, composer, locals1);
                    ProvideValues.set(setKeyHash, composer, hashCode1);
                    ProvideValues.commit(composer);
                    ProvideValues.set(setModifier, composer, columnModifier);
                    // Any missing price field reads "Not available" instead of failing.
                    ActionButton.text("Open ".concat(JsonUtils.optStringOr(row, "open", "Not available")), null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    ActionButton.text("Low ".concat(JsonUtils.optStringOr(row, "low", "Not available")), null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    // Closes the first column (Open/Low); the next end closes the second
                    // (Close/High), and the one after that closes the row.
                    composer.end(true);
                    BorderSpec2 weight1 = new BorderSpec2(1.0F, true);
                    LayoutPolicy columnPolicy1 = RowLayouts.columnPolicy(top, start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                    Shape columnModifier1 = RememberHelper.materialize(composer, weight1);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ProvideValues.set(setPolicy, composer, columnPolicy1);
                    ProvideValues.set(setLocals, composer, locals2);
                    ProvideValues.set(setKeyHash, composer, hashCode2);
                    ProvideValues.commit(composer);
                    ProvideValues.set(setModifier, composer, columnModifier1);
                    ActionButton.text("Close ".concat(JsonUtils.optStringOr(row, "close", "Not available")), null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    ActionButton.text("High ".concat(JsonUtils.optStringOr(row, "high", "Not available")), null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    composer.end(true);
                    composer.end(true);
                    // The volume line uses the theme's secondaryStyle, read from the composer's
                    // local theme.
                    ActionButton.text(TextHashing.join("Volume ", JsonUtils.optStringOr(row, "volume", "Not available"), " shares"), null, 0L, 0L, null,
                            0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.LOCAL)).secondaryStyle, composer, 0, 0, 131070);
                    // The expanded flag is remembered with no key, so it starts false on first
                    // composition and keeps its value afterwards. The toggle handler that flips it
                    // is likewise created only once.
                    Object obj7 = composer.rememberedValue();
                    if (obj7 == empty) {
                        obj7 = SnapshotState.create(Boolean.FALSE);
                        composer.updateRememberedValue(obj7);
                    }
                    MutableValue expanded = (MutableValue) obj7;
                    Object obj8 = composer.rememberedValue();
                    if (obj8 == empty) {
                        obj8 = new ToggleHandler(expanded, (byte) 0);
                        composer.updateRememberedValue(obj8);
                    }
                    // The link button runs the toggle, and its content lambda wraps a
                    // GuideSearchHandler over selected.
                    LinkButton.render((ActionTask) obj8, null, false, null, null, null,
                            ComposeLambdas.composableLambda(-1056918718, new GuideSearchHandler(selected, (byte) 0), composer), composer,
                            805306374, 510);
                    if ((Boolean) expanded.getValue()) {
                        composer.startGroup(-1207203944);
                        // One toggle row is drawn per indicator key, in the order of
                        // indicatorKeys. A row is on when the current Set contains its key, and
                        // its handler is rebuilt only when the key changes.
                        for (String key : (List<String>) ResearchCharts.indicatorKeys) {
                            String label = (String) CollectionUtils.getValue(ResearchCharts.indicatorLabels, key);
                            boolean contains = ((Set) selected.getValue()).contains(key);
                            boolean changedKey = composer.changed(key);
                            Object obj9 = composer.rememberedValue();
                            if (changedKey || obj9 == empty) {
                                obj9 = new SelectionHandler(key, selected, (byte) 1);
                                composer.updateRememberedValue(obj9);
                            }
                            JsonFieldViews.ToggleRow(label, contains, (Invokable) obj9, composer, 0);
                        }
                    } else {
                        // Uses the same empty-group key as the single-row case, so the end call
                        // below is balanced either way.
                        composer.startGroup(-1212516259);
                    }
                    composer.end(false);
                    ActionButton.text("Up and down candles are also represented by their exact OHLC values. Gaps break indicator lines.",
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.LOCAL)).footnoteStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // In this mode selected holds the chosen indicator key as a String.
                    String indicator = (String) selected.getValue();
                    LinkedHashMap labels = ResearchCharts.indicatorLabels;
                    // Builds (key, label) pairs in the map's iteration order; for a LinkedHashMap
                    // that is insertion order, which fixes the order of the picker options.
                    ArrayList options = new ArrayList<>(labels.size());
                    for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
                        Object key = entry.getKey();
                        Object label = entry.getValue();
                        options.add(new Pair(key, label));
                    }
                    // The selection handler is remembered once with no key, since selected is the
                    // only thing it captures.
                    Object obj4 = composer.rememberedValue();
                    if (obj4 == empty) {
                        obj4 = new TokenHandler(selected, (byte) 1);
                        composer.updateRememberedValue(obj4);
                    }
                    JsonFieldViews.SelectableField("Indicator", indicator, options, (Invokable) obj4, null, false, composer, 3078, 48);
                    String current = (String) selected.getValue();
                    long color = JsonFieldViews.colorSecondary;
                    List items = this.items;
                    ResearchCharts.IndicatorChart(items, current, color, false, composer, 0, 8);
                    // Shows the clamped row's field named by the chosen indicator key. When the
                    // row lacks that field, fallback text is shown instead.
                    ActionButton.text("Selected value: "
                            .concat(JsonUtils.optStringOr((JSONObject) items.get(CollectionUtils.coerceAtMost(range.getIntValue(), ListBuilders.lastIndex(items))), (String) selected.getValue(),
                            "Unavailable \u00b7 inspect warmup and coverage")), null, 0L, 0L, TextWeight.STRONG, 0L, 0L, 0,
                            false, 0, 0, null, composer, 1572864, 0, 262078);
                    ActionButton.text("Drawdowns and volatility describe adjusted prices, not account returns or annualized performance.",
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.LOCAL)).footnoteStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public IndicatorPanel(List items, ProgressController range, MutableValue selected) {
        this.mode = 0;
        this.items = items;
        this.range = range;
        this.selected = selected;
    }
}
