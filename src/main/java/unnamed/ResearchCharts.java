/*
 * Draws a price-research screen with Jetpack Compose. AnalysisScreen reads the analysis section
 * from the view model, keeps the range, the overlay set and the indicator-pane choice in
 * remembered state, trims the bars to the chosen range and passes them to caption panels.
 * PriceRangeChart and IndicatorChart scan JSON bars through parseDecimal, find a minimum and a
 * span, and cache renderer objects built from them. normalizedPosition turns a value into a y
 * offset within a height. Each composable opens a restart group, runs or skips its body from a
 * packed changed mask, and on exit attaches a recompose block that carries its arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ResearchCharts {

    /**
     * Maps each indicator key to its display label, keeping insertion order. IndicatorChart falls
     * back to a humanized key when a key is missing here.
     */
    public static final LinkedHashMap indicatorLabels;

    /**
     * Seven of the labelled keys, all of them price-level series.
     */
    public static final List indicatorKeys;

    /**
     * Seven colours, the same count as indicatorKeys.
     */
    public static final List seriesColors;

    static {
        Pair[] labels = new Pair[]{
                new Pair("sma20", "SMA 20"),
                new Pair("sma50", "SMA 50"),
                new Pair("sma200", "SMA 200"),
                new Pair("ema12", "EMA 12"),
                new Pair("ema26", "EMA 26"),
                new Pair("rsi14", "RSI 14"),
                new Pair("macd", "MACD"),
                new Pair("macd_signal", "MACD signal"),
                new Pair("macd_histogram", "MACD histogram"),
                new Pair("atr14", "ATR 14"),
                new Pair("support20", "Prior 20-bar support"),
                new Pair("resistance20", "Prior 20-bar resistance"),
                new Pair("drawdown_pct", "Price drawdown %"),
                new Pair("max_drawdown_pct", "Maximum segment drawdown %"),
                new Pair("volatility20_pct", "20-return volatility %")};
        // The map is sized for the 15 pairs above, so filling it does not cause a resize.
        LinkedHashMap labelMap = new LinkedHashMap<>(CollectionUtils.mapCapacity(15));
        CollectionUtils.putAll(labelMap, labels);
        indicatorLabels = labelMap;

        indicatorKeys = ListBuilders.listOf(new String[]{"sma20", "sma50", "sma200", "ema12", "ema26", "support20", "resistance20"});

        seriesColors = ListBuilders.listOf(new BuildInfo[]{
                new BuildInfo(ComposableSingletons.colorOf(4281756094L)),
                new BuildInfo(ComposableSingletons.colorOf(4289554972L)),
                new BuildInfo(ComposableSingletons.colorOf(4287453878L)),
                new BuildInfo(ComposableSingletons.colorOf(4279532668L)),
                new BuildInfo(ComposableSingletons.colorOf(4290270845L)),
                new BuildInfo(ComposableSingletons.colorOf(4285364272L)),
                new BuildInfo(ComposableSingletons.colorOf(4283327889L))});
    }

    /**
     * Charts high and low prices, plus each enabled indicator's value, across the given bars.
     * count and onDragEnd only feed the renderer and the drag handler.
     */
    public static final void PriceRangeChart(List bars, Set enabledIndicators, int count,
            Invokable onDragEnd, Composer composer, int $changed) {
        // The group key must stay fixed so that Compose matches this call's slots across
        // recompositions.
        composer.startRestartGroup(-392444959);
        // Each parameter's changed state is packed into the recomposition mask.
        int skipping = $changed | (composer.changed(bars) ? 4 : 2) |
                (composer.changed(enabledIndicators) ? 32 : 16) |
                (composer.changed(count) ? 256 : 128) |
                (composer.changed(onDragEnd) ? 2048 : 1024);
        // Always true. It is used as the result of the count-changed test below.
        boolean flag = true;
        ScopeUpdate scope;
        PriceRangeRecompose recompose;
        // The body is skipped only when (skipping & 0x493) equals 1170. That needs bit 0 clear and
        // bits 1, 4, 7 and 10 set, the pattern made by the 2, 16, 128 and 1024 values chosen when
        // composer.changed reports false.
        if (composer.shouldExecute(skipping & 1, (skipping & 0x493) != 1170)) {
            // Collects every parseable high, low and enabled indicator value from every bar, so
            // that one scale fits them all.
            ArrayList allPrices = new ArrayList<>();
            Iterator barIterator = bars.iterator();
            while (barIterator.hasNext()) {
                BigDecimal[] extremes = new BigDecimal[2];
                JSONObject bar = (JSONObject) barIterator.next();
                extremes[0] = parseDecimal("high", bar);
                extremes[1] = parseDecimal("low", bar);
                ArrayList elements = ArrayLists.asList(extremes);
                Iterable indicatorSet = (Iterable) enabledIndicators;
                ArrayList inner = new ArrayList<>();
                Iterator iterator = indicatorSet.iterator();
                while (iterator.hasNext()) {
                    // Indicators whose value is missing or not numeric in this bar are dropped,
                    // not counted as zero.
                    BigDecimal value = parseDecimal((String) iterator.next(), bar);
                    if (value != null) {
                        inner.add(value);
                    }
                }
                // The high/low pair is joined with this bar's indicator values before being
                // appended to the shared list.
                ListOps.addAll(allPrices, StringJoins.plus(elements, inner));
            }

            // When no bar yields a price, a status message is shown instead of a chart.
            if (allPrices.isEmpty()) {
                composer.startReplaceGroup(-426509027);
                JsonFieldViews.StatusText("No valid price points are available for drawing.", false, false, composer, 6, 6);
                composer.endReplaceGroup(false);
                // This branch returns early, so it ends the restart group and attaches its own
                // recompose block, with kind 0 instead of the 1 used at the shared exit.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new PriceRangeRecompose(bars, enabledIndicators, count, onDragEnd, $changed, (byte) 0);
                    scope.block = recompose;
                    return;
                }
                return;
            } else {
                // An empty replace group keeps the group structure parallel to the empty-data
                // branch.
                composer.startReplaceGroup(-434142591);
                composer.endReplaceGroup(false);

                Comparable lowest = StringJoins.min(allPrices);
                lowest.getClass();
                BigDecimal minPrice = (BigDecimal) lowest;
                Comparable highest = StringJoins.max(allPrices);
                highest.getClass();
                BigDecimal maxPrice = (BigDecimal) highest;
                // The span between the highest and lowest value found.
                BigDecimal range = maxPrice.subtract(minPrice);
                if (range.signum() <= 0) {
                    range = null;
                }
                // A flat or inverted span becomes 1 so that later division never divides by zero.
                // For example, if every price is 250, the range 0 becomes 1.
                BigDecimal priceRange = range == null ? BigDecimal.ONE : range;

                // Shows the extremes as plain decimals, for example "₹312.40 high · ₹298.10 low".
                ActionButton.text("₹" + maxPrice.toPlainString() + " high · ₹" + minPrice.toPlainString() + " low",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.key)).textColor, composer, 0, 0, 131070);

                Modifier sized = SizeModifier.height(SizeModifier.Companion, 230.0F);
                // The EMPTY sentinel means this slot holds nothing yet, so the SizeSpec is built
                // once and reused on later passes.
                Object sizeCallback = composer.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                if (sizeCallback == empty) {
                    sizeCallback = new SizeSpec((byte) 3);
                    composer.updateRememberedValue(sizeCallback);
                }
                Modifier canvasModifier = ModifierUtils.observeSize(sized, false, (Invokable) sizeCallback);

                // The bar count is the key for the pointer input, so the gesture handler restarts
                // when the number of bars changes.
                Integer barCount = bars.size();
                // True when the onDragEnd slot (bits 10–12) holds exactly 2048, the value set when
                // composer.changed(onDragEnd) was true.
                boolean handlerChanged = (skipping & 0x1c00) == 2048;
                boolean needsRecreate = composer.changed(bars) | handlerChanged;
                Object cached = composer.rememberedValue();
                // The drag handler is rebuilt when the bars or the callback change, so it never
                // holds a stale list or callback.
                if (needsRecreate || cached == empty) {
                    cached = new PriceRangeContent(onDragEnd, bars, (byte) 0);
                    composer.updateRememberedValue(cached);
                }
                Modifier pointerModifier = GestureUtils.pointerInput(canvasModifier, barCount, (PointerInputEventHandler) cached);

                // The renderer depends on the bars, the scale, the overlay set and count. A
                // count-slot value of 256 means count changed.
                boolean needsUpdate = composer.changed(bars) | composer.changed(minPrice) | composer.changed(priceRange)
                        | composer.changed(enabledIndicators) | ((skipping & 0x380) != 256 ? false : flag);
                Object renderer = composer.rememberedValue();
                if (needsUpdate || renderer == empty) {
                    ChartRenderer created = new ChartRenderer(bars, count, minPrice, priceRange, enabledIndicators);
                    composer.updateRememberedValue(created);
                    renderer = created;
                }
                // Draws the chart in a box whose modifier chain carries the 230-unit height, the
                // size observer and the pointer handler.
                ListBuilders.box(pointerModifier, (Invokable) renderer, composer, 0);

                // The legend appears only when at least one indicator is enabled. Both branches
                // open and close a replace group so that slots stay aligned.
                if (!((Collection) enabledIndicators).isEmpty()) {
                    composer.startReplaceGroup(817599630);
                    Iterable indicatorNames = (Iterable) enabledIndicators;
                    Object selected = composer.rememberedValue();
                    if (selected == empty) {
                        selected = new SizeSpec((byte) 4);
                        composer.updateRememberedValue(selected);
                    }
                    // The enabled keys are joined with " · ", with the remembered SizeSpec(4) as
                    // the transform for each key.
                    String legend = StringJoins.joinToString(indicatorNames, " · ", null, null, (Invokable) selected, 30);
                    ActionButton.text(legend, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            ((Theme) composer.consume(ThemeKey.key)).textColor, composer, 0, 0, 131070);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-434142591);
                    composer.endReplaceGroup(false);
                }
            }
        } else {
            // Nothing changed and no recompose was forced, so the previously emitted UI is kept.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The recompose block captures the original arguments so that Compose can rerun this call
        // on its own.
        recompose = new PriceRangeRecompose(bars, enabledIndicators, count, onDragEnd, $changed, (byte) 1);
        scope.block = recompose;
    }

    /**
     * Maps a value to a y offset, where the maximum is at 0 and the minimum is at the full height.
     * For example, with minimum 100, range 50, value 120 and height 200: (120 − 100) / 50 = 0.4,
     * and (1 − 0.4) × 200 = 120. range must be non-zero. Callers replace a zero span with 1.
     */
    public static final float normalizedPosition(PackedPosition position, BigDecimal minimum,
            BigDecimal range, BigDecimal value) {
        // The low 32 bits of the packed value are reinterpreted as a float and used as the height
        // in pixels.
        float heightPx = Float.intBitsToFloat((int) (position.packed() & 0xFFFFFFFFL));
        // Throws NullPointerException early if range is null.
        range.getClass();
        // DECIMAL64 keeps 16 significant digits, so non-terminating quotients such as 1/3 do not
        // throw ArithmeticException.
        float normalized = value.subtract(minimum).divide(range, MathContext.DECIMAL64).floatValue();
        // Values outside the range are pinned to the top or bottom edge instead of being drawn off
        // the chart.
        float fraction = CollectionUtils.clamp(normalized, 0.0f, 1.0f);
        return (1.0f - fraction) * heightPx;
    }

    /**
     * Charts one indicator series named by key over the bars. Bit 8 of $default means logScale was
     * not supplied, and it then defaults to false.
     */
    public static final void IndicatorChart(List bars, String key, long accentArgb, boolean logScale,
            Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-613001156);
        // Bits 0–3 and 4–6 of $changed are kept as given, and the bars slot adds 4 or 2.
        int skipping = (composer.changed(bars) ? 4 : 2) | $changed;
        // The key slot is checked only when the caller left bits 4–6 empty, which means its change
        // state was not already known.
        if (($changed & 0x30) == 0) {
            skipping |= composer.changed(key) ? 32 : 16;
        }
        skipping |= composer.changed(accentArgb) ? 256 : 128;
        int defaultMask = $default & 8;
        // A defaulted logScale marks its slot with 0xc00, and the value itself is set inside the
        // body.
        if (defaultMask != 0) {
            skipping |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            skipping |= composer.changed(logScale) ? 2048 : 1024;
        }
        boolean flag = true;
        boolean resultLogScale;

        if (composer.shouldExecute(skipping & 1, (skipping & 0x493) != 1170)) {
            // The default is applied only when the body runs. The skip path keeps the passed
            // value.
            if (defaultMask != 0) {
                logScale = false;
            }
            ArrayList values = new ArrayList<>();
            Iterator iterator = bars.iterator();
            while (iterator.hasNext()) {
                // Bars lacking a numeric value for this key are left out, so gaps shrink the
                // series instead of adding zeros.
                BigDecimal value = parseDecimal(key, (JSONObject) iterator.next());
                if (value != null) {
                    values.add(value);
                }
            }
            // An empty series gets an explanation that uses the label from indicatorLabels, or the
            // humanized key when there is none.
            if (values.isEmpty()) {
                composer.startReplaceGroup(283699715);
                String mapped = (String) indicatorLabels.get(key);
                String message = (mapped == null ? JsonUtils.humanizeLabel(key) : mapped)
                        .concat(" is unavailable for this selection. Warmup or complete history may be missing; unavailable is not zero.");
                JsonFieldViews.StatusText(message, false, false, composer, 0, 6);
                composer.endReplaceGroup(false);
                ScopeUpdate scope1 = composer.endRestartGroup();
                if (scope1 != null) {
                    // An early exit needs its own recompose block, with kind 0. The shared exit
                    // below uses kind 1.
                    scope1.block = new IndicatorChartRecompose(bars, key, accentArgb, logScale, $changed, $default, (byte) 0);
                    return;
                }
                return;
            } else {
                composer.startReplaceGroup(273468134);
                composer.endReplaceGroup(false);
                BigDecimal minimum;
                // With logScale set, the axis starts at zero instead of at the smallest value. For
                // example, values 30 to 70 give a span of 70 instead of 40.
                if (logScale) {
                    minimum = BigDecimal.ZERO;
                } else {
                    Comparable lowest = StringJoins.min(values);
                    lowest.getClass();
                    minimum = (BigDecimal) lowest;
                }
                Comparable highest = StringJoins.max(values);
                highest.getClass();
                BigDecimal maximum = (BigDecimal) highest;
                BigDecimal span = maximum.subtract(minimum);
                // A non-positive span becomes 1. This happens when all values are equal, or on a
                // zero-based axis when every value is zero or below.
                if (span.signum() <= 0) {
                    span = null;
                }
                BigDecimal spanValue = span == null ? BigDecimal.ONE : span;
                String rangeLabel = minimum.toPlainString() + " to " + maximum.toPlainString();
                ActionButton.text(rangeLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.key)).textColor, composer, 0, 0, 131070);
                Modifier shape = SizeModifier.height(SizeModifier.Companion, 130.0F);
                // A key-slot value of 32 means composer.changed(key) was true, so the label action
                // captures the new key.
                int keyBits = skipping & 0x70;
                boolean keyChanged = keyBits == 32;
                Object keyLambda = composer.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                if (keyChanged || keyLambda == empty) {
                    keyLambda = new IndicatorLabelAction(key, (byte) 0);
                    composer.updateRememberedValue(keyLambda);
                }
                Modifier labeledModifier = ModifierUtils.observeSize(shape, false, (Invokable) keyLambda);
                // The content lambda is rebuilt when any input it captures changes: bars, key,
                // minimum, span, logScale or colour.
                boolean changed = composer.changed(bars) | keyBits == 32 | composer.changed(minimum)
                        | composer.changed(spanValue) | (skipping & 0x1c00) == 2048 | ((skipping & 0x380) != 256 ? false : flag);
                Object contentLambda = composer.rememberedValue();
                if (changed || contentLambda == empty) {
                    contentLambda = new IndicatorChartContent(bars, logScale, accentArgb, key, minimum, spanValue);
                    composer.updateRememberedValue(contentLambda);
                }
                // Holds logScale after any default, so the recompose block replays the value that
                // was actually used.
                resultLogScale = logScale;
                ListBuilders.box(labeledModifier, (Invokable) contentLambda, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path logScale is the caller's value, with no default applied.
            resultLogScale = logScale;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IndicatorChartRecompose(bars, key, accentArgb, resultLogScale, $changed, $default, (byte) 1);
        }
    }

    /**
     * Builds the analysis screen from the view model's "analysis" section, with remembered state
     * for the bar range, the overlay set and the indicator pane, and a ProgressController for the
     * selected candle.
     */
    public static final void AnalysisScreen(StrategyState state, DeskViewModel viewModel,
            Invokable onAction, Composer composer, int $changed) {
        // Any throwable, including the checked JSONException that the JSONArray and JSONObject
        // constructors below may throw, is rethrown unchanged through sneakyThrow.
        try {
            composer.startRestartGroup(-100844335);

            int input = $changed | (composer.changed(state) ? 4 : 2) | (composer.changed(viewModel) ? 32 : 16)
                    | (composer.changed(onAction) ? 256 : 128);

            // The skip test covers the three parameter slots (bits 1, 4, 7) and bit 0.
            if (composer.shouldExecute(input & 1, (input & 0x93) != 146)) {
                JSONObject analysis = viewModel.getSection("analysis");
                Object cached;

                // Three remembered slots are read in this order on every pass: the range string,
                // starting at "60", the overlay set, starting at {sma20, sma50}, and the pane key,
                // starting at "rsi14".
                cached = composer.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                if (cached == empty) {
                    cached = SnapshotState.mutableStateOf("60");
                    composer.updateRememberedValue(cached);
                }
                MutableValue range = (MutableValue) cached;

                cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = SnapshotState.mutableStateOf(SetsKt.setOf(new String[]{"sma20", "sma50"}));
                    composer.updateRememberedValue(cached);
                }
                MutableValue indicators = (MutableValue) cached;

                cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = SnapshotState.mutableStateOf("rsi14");
                    composer.updateRememberedValue(cached);
                }
                MutableValue indicatorPane = (MutableValue) cached;

                List bars = JsonUtils.optObjectList("bars", analysis);
                // The range "all" shows every bar. Any other value must parse as an int and keeps
                // that many trailing bars. For example, "60" with 200 bars keeps bars 140–199.
                List displayedBars = !Intrinsics.areEqual((String) range.getValue(), "all")
                        ? StringJoins.takeLast(Integer.parseInt((String) range.getValue()), bars)
                        : bars;

                String symbol = JsonUtils.optStringOr(analysis, "symbol", "Not available");
                String selectedSym = state.selectedSymbol;
                String rangeValue = (String) range.getValue();

                int barCount = displayedBars.size();
                boolean symbolsChanged = composer.changed(symbol) | composer.changed(selectedSym);
                // The selection resets when the symbol, the selected symbol, the range or the bar
                // count changes.
                boolean keysChanged = composer.changed(rangeValue) | symbolsChanged | composer.changed(barCount);

                cached = composer.rememberedValue();
                if (keysChanged || cached == empty) {
                    // The selection starts on the newest bar, so 60 bars start at index 59. An
                    // empty list gives 0 instead of −1.
                    int lastBarIndex = displayedBars.size() - 1;
                    int startIndex = lastBarIndex < 0 ? 0 : lastBarIndex;
                    cached = new ProgressController(startIndex);
                    composer.updateRememberedValue(cached);
                }
                ProgressController progress = (ProgressController) cached;

                // The header's content lambda captures the analysis, the state, the view model and
                // the range state.
                JsonFieldViews.CaptionWithIcon("Saved price research",
                        "Historical candles and live quotes have separate freshness and review requirements.",
                        ComposeLambdas.create(-637355415, new ComposeLambda(analysis, state, viewModel, range), composer),
                        composer, 438, 0);

                // With no bars in range, an untitled caption is shown and the candle panels are
                // skipped.
                if (displayedBars.isEmpty()) {
                    composer.startReplaceGroup(1872900002);
                    JsonFieldViews.CaptionWithIcon("", null, RememberHelper.emptyContent, composer, 390, 2);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-2069406480);
                    List bars2 = displayedBars;

                    String sym2 = JsonUtils.optStringOr(analysis, "symbol", "Not available");
                    String title1 = sym2.concat(" · price history");
                    JSONObject source = JsonUtils.optObjectOrEmpty("source", analysis);
                    String pricePanelDesc = JsonUtils.optStringOr(source, "price_basis",
                            "Inspect the declared price basis below.");
                    JsonFieldViews.CaptionWithIcon(title1, pricePanelDesc,
                            ComposeLambdas.create(-1004761019, new IndicatorPanel(bars2, progress, indicators), composer),
                            composer, 384, 0);

                    JsonFieldViews.CaptionWithIcon("Volume",
                            "Reported share units on the declared price/share basis.",
                            ComposeLambdas.create(1838951534, new ReferenceContent(bars2, (byte) 0), composer),
                            composer, 438, 0);

                    JsonFieldViews.CaptionWithIcon("Indicator inspection",
                            "Values are supplied by the server's full-history computation. Changing the display range never reseeds them.",
                            ComposeLambdas.create(-1982496819, new IndicatorPanel(bars2, indicatorPane, progress), composer),
                            composer, 438, 0);

                    // The index is clamped into 0..lastIndex before get, so it stays in bounds for
                    // the displayed list.
                    int clampedIndex = CollectionUtils.clampIndex(progress.index(), ListBuilders.lastIndex(bars2));
                    JSONObject currentBar = (JSONObject) bars2.get(clampedIndex);

                    // Shifting left by 3 moves onAction's slot (bits 7–9) into bits 10–12, its
                    // slot as the fourth argument of JsonObjectHeader. For example, 256 becomes
                    // 2048.
                    int innerKeys = (input << 3) & 0x1C00;
                    JsonFieldViews.JsonObjectHeader("Exact selected candle & all indicators", currentBar, true, onAction,
                            composer, innerKeys | 0x186, 0);

                    // The whole displayed range is exposed as {"candles": [...]} for the
                    // accessible history view.
                    Pair[] histPairs = new Pair[1];
                    JSONArray barArray = new JSONArray(bars2);
                    histPairs[0] = new Pair("candles", barArray);
                    JSONObject histJson = JsonUtils.jsonOf(histPairs);
                    JsonFieldViews.JsonObjectHeader("Accessible candle history", histJson,
                            false, onAction, composer, innerKeys | 6, 4);
                    composer.endReplaceGroup(false);
                }

                JSONObject quoteObj = JsonUtils.optObjectOrEmpty("quote", analysis);
                int sectionKeys = (input << 3) & 0x1C00;
                JsonFieldViews.JsonObjectHeader("Current quote · independent freshness", quoteObj, true, onAction,
                        composer, sectionKeys | 0x186, 0);

                JSONObject research = JsonUtils.optObjectOrEmpty("research", analysis);
                JsonFieldViews.JsonObjectHeader("Warmup, formulas, gaps & coverage", research, false, onAction,
                        composer, sectionKeys | 6, 4);

                JSONObject benchmark = JsonUtils.optObjectOrEmpty("benchmark", research);
                JsonFieldViews.JsonObjectHeader("Benchmark comparison & source", benchmark, true, onAction,
                        composer, sectionKeys | 0x186, 0);

                JSONObject fundamentals = JsonUtils.optObjectOrEmpty("fundamentals", research);
                JsonFieldViews.JsonObjectHeader("Fundamental-data availability", fundamentals, true, onAction,
                        composer, sectionKeys | 0x186, 0);

                // The toString round trip produces an independent copy, so removing keys does not
                // change the view model's object. The removed bars, research and quote keys are
                // shown in their own sections above.
                JSONObject trimmed = new JSONObject(analysis.toString());
                trimmed.remove("bars");
                trimmed.remove("research");
                trimmed.remove("symbols");
                trimmed.remove("quote");
                JsonFieldViews.JsonObjectHeader("Screen, source identity & limitations", trimmed, false,
                        onAction, composer, sectionKeys | 6, 4);
            } else {
                composer.skipToGroupEnd();
            }

            ScopeUpdate scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                scopeUpdate.block = new SectionUpdate(state, viewModel, onAction, $changed, (byte) 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a field as a BigDecimal from its string form, returning null when the field is absent,
     * JSON null or not numeric. For example, 3 gives 3, "12.50" gives 12.50, and "n/a" gives null.
     */
    public static final BigDecimal parseDecimal(String fieldName, JSONObject jsonObject) {
        try {
            // org.json's isNull is true both for a missing key and for JSONObject.NULL.
            if (jsonObject.isNull(fieldName)) {
                return null;
            }
            String rawValue = jsonObject.get(fieldName).toString();
            return new BigDecimal(rawValue);
        } catch (Exception e) {
            return null;
        }
    }

    // Rethrows a checked exception (such as a JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
