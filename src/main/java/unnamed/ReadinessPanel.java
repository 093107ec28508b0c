/*
 * Composable lambda that renders one of four readiness views from a JSONObject, selected by
 * variant. Variant 0 shows an empty-results header whose message depends on whether "state" equals
 * "missing". Variant 1 shows the universe and coverage counts. Variant 2 shows tracking counts
 * followed by a per-stock header. Any other value lists readiness checks, each as a row with a
 * status icon and a title/detail column, and shows blocker bullets when there are no checks. Every
 * branch first asks the composer whether to run based on the changed flags, and otherwise skips to
 * the group end.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;

public final class ReadinessPanel implements ComposableFunction3 {

    /**
     * 0, 1 and 2 select the fixed views; every other value selects the checks view.
     */
    public final byte variant;
    public final JSONObject state;

    public ReadinessPanel(JSONObject state, byte variant) {
        super();

        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Composer composer;
        switch (this.variant) {
            case 0:
                DrawScope2 drawScope2 = (DrawScope2) receiver;
                composer = (Composer) composerArg;
                int flags = (int) changed;
                // The second argument is false only when, of bits 0 and 4, just bit 4 is set:
                // flags 16 give false, while flags 0 and 17 give true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Only a "state" of exactly "missing" gives the prepare message; any other
                    // value, including the "Not available" fallback, gives the change-search
                    // message.
                    JsonFieldViews.EmptyInboxHeader(
                            "No matching saved research",
                            JsonUtils.optStringOr(
                                    this.state,
                                    "state",
                                    "Not available"
                            ).equals("missing") ? "Prepare and review strategy data to establish the discovery universe."
                                    : "Change the search or filter. No substitute rankings are generated.",
                            composer,
                            6
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 1:
                DrawScope2 modifier = (DrawScope2) receiver;
                composer = (Composer) composerArg;
                int universeFlags = (int) changed;
                if (composer.shouldExecute(universeFlags & 1, (universeFlags & 0x11) != 16)) {
                    String universe = JsonUtils.universeDisplayName(
                            JsonUtils.optStringOr(
                                    this.state, "universe", "Not available"
                            )
                    );
                    // optInt yields 0 for an absent field, so missing data reads as "0 stocks
                    // monitored" rather than failing.
                    int monitoredCount = this.state.optInt("monitored_count");
                    ActionButton.text(universe + " · " + monitoredCount
                            + " stocks monitored", null, 0L, 0L, null,
                            0L, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                    // Also 0 when the field is absent.
                    int executionCoveredCount = this.state.optInt(
                            "execution_covered_count"
                    );
                    ActionButton.text(
                            executionCoveredCount
                                    + " have reviewed execution-history coverage. Other members stay visible with data/source exclusions; no stock is forced through a failed check.",
                            null,
                            0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 2:
                DrawScope2 modifier2 = (DrawScope2) receiver;
                composer = (Composer) composerArg;
                int countsFlags = (int) changed;
                if (composer.shouldExecute(countsFlags & 1, (countsFlags & 0x11) != 16)) {
                    JSONObject counts = this.state;
                    // With tracked 12, seeded 10 and warming_up 2, the line reads "12 stocks
                    // checked · 10 history states ready · 2 warming up"; absent fields show as 0.
                    int count = counts.optInt("tracked");
                    String message = count
                            + " stocks checked · " + counts.optInt("seeded")
                            + " history states ready · "
                            + counts.optInt("warming_up")
                            + " warming up";

                    ActionButton.text(message, null, 0L, 0L, null,
                            0L, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                    ActionButton.text(
                            "Completed live candles drive new signals. Historical warm-up does not replay missed purchases.",
                            null, 0L, 0L, null, 0L, 0L,
                            0, false, 0, 0, null,
                            composer, 6, 0, 262142
                    );
                    // The whole state object is handed to the header.
                    JsonFieldViews.JsonObjectHeader(
                            "Per-stock signal / waiting reasons",
                            counts, false, null,
                            composer, 6, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                DrawScope2 drawScope2Re = (DrawScope2) receiver;
                composer = (Composer) composerArg;
                int checksFlags = (int) changed;
                if (composer.shouldExecute(checksFlags & 1, (checksFlags & 0x11) != 16)) {
                    // The checks come from the "checks" list inside the state's "readiness"
                    // object.
                    List<JSONObject> checks = JsonUtils.optObjectList(
                            "checks",
                            JsonUtils.optObjectOrEmpty("readiness", this.state)
                    );
                    // Both paths open a replace group with their own key, and the shared
                    // end(false) below closes whichever one was opened, so the group structure
                    // balances either way.
                    if (checks.isEmpty()) {
                        composer.startReplaceGroup(-1239091785);
                        ActionButton.text(
                                "Readiness has not been established. Refresh server status before taking action.",
                                null, 0L, 0L, null,
                                0L, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142
                        );
                    } else {
                        composer.startReplaceGroup(240100866);
                    }

                    composer.end(false);
                    // This group wraps the rows for all checks and is closed by the end(false)
                    // after the loop.
                    composer.startReplaceGroup(-1239087975);

                    for (JSONObject readinessCheckObj : checks) {
                        // Each check becomes a row node: the measure policy, the composition local
                        // map, the compound key hash and a resolved modifier are set on the node
                        // in this order.
                        RowMeasurePolicy scrollState = RememberScrollState.measurePolicy(
                                new TextStyleSpec(10.0F, new Log2((byte) 1)),
                                Strings.rowAlignment,
                                composer, 6
                        );
                        long androidParent = composer.compoundKeyHash;
                        int androidParentLong = Long.hashCode(androidParent);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        ColorScheme inspect = ColorScheme.base;
                        Shape ofTypeResult = RememberHelper.resolve(composer, inspect);
                        composer.startNode();
                        // While inserting, a new node is created; otherwise the existing node is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }

                        NodeSetter compositionLocalScrollTarget = Strings.setPolicy;
                        ProvideValues.set(compositionLocalScrollTarget, composer, scrollState);
                        NodeSetter setLocals = Strings.setLocals;
                        ProvideValues.set(setLocals, composer, locals);
                        Integer ofLongResult = androidParentLong;
                        NodeSetter compositionLocalHashProvider = Strings.setKeyHash;
                        ProvideValues.set(compositionLocalHashProvider, composer, ofLongResult);
                        ProvideValues.flush(composer);
                        NodeSetter compositionLocalShape = Strings.setModifier;
                        ProvideValues.set(compositionLocalShape, composer, ofTypeResult);
                        // optBoolean treats a missing "ready" as false, so such a check shows the
                        // info icon and the palette's alert color, while a ready check gets the
                        // check icon and colorSecondary.
                        IconVector icon = readinessCheckObj.optBoolean("ready")
                                ? ListBuilders.checkIcon()
                                : JsonUtils.infoIcon();

                        long colorSecondary;
                        if (readinessCheckObj.optBoolean("ready")) {
                            // Each color path has its own group key; in the not-ready path the
                            // palette is consumed inside the group before it is closed.
                            composer.startReplaceGroup(656801030);
                            composer.end(false);
                            colorSecondary = JsonFieldViews.colorSecondary;
                        } else {
                            composer.startReplaceGroup(656802194);
                            colorSecondary = ((ColorPalette) composer.consume(PaletteKey.LOCAL)).alertColor;
                            composer.end(false);
                        }

                        IconView.show(icon, null, null, colorSecondary, composer, 48, 4);
                        // A column nested in the row holds the title and detail and is set up with
                        // the same sequence of node setters.
                        ColumnMeasurePolicy scrollTargetMetrics = ColumnPolicies.measurePolicy(
                                new TextStyleSpec(3.0F, new Log2((byte) 1)),
                                Strings.columnAlignment,
                                composer, 6
                        );

                        int androidState = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                        Shape innerModifier = RememberHelper.resolve(composer, inspect);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }

                        ProvideValues.set(compositionLocalScrollTarget, composer, scrollTargetMetrics);
                        ProvideValues.set(setLocals, composer, locals2);
                        Integer ofLongResultScrollTargetMetrics = androidState;
                        ProvideValues.set(compositionLocalHashProvider, composer, ofLongResultScrollTargetMetrics);
                        ProvideValues.flush(composer);
                        ProvideValues.set(compositionLocalShape, composer, innerModifier);
                        // A missing title or detail falls back to "Not available".
                        ActionButton.text(JsonUtils.optStringOr(readinessCheckObj, "title", "Not available"),
                                null, 0L, 0L, FontWeightSpec.emphasis, 0L,
                                0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 262078);
                        ActionButton.text(JsonUtils.optStringOr(readinessCheckObj, "detail", "Not available"),
                                null, 0L, 0L, null, 0L, 0L,
                                0,
                                false, 0, 0, ((Theme) composer.consume(ThemeKey.LOCAL)).smallText,
                                composer, 0, 0, 131070);
                        // The two end(true) calls close the column node and then the row node, the
                        // reverse of the order they were opened in.
                        composer.end(true);
                        composer.end(true);
                    }

                    composer.end(false);
                    // Blockers are listed only when there are no checks, each one humanized and
                    // prefixed with a bullet.
                    if (checks.isEmpty()) {
                        composer.startReplaceGroup(243612701);

                        for (Object blocker : JsonUtils.optStringList("blockers", this.state)) {
                            ActionButton.text("• " + JsonUtils.humanizeLabel((String) blocker), null,
                                    0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262142);
                        }
                    } else {
                        composer.startReplaceGroup(240100866);
                    }

                    // Closes whichever of the two replace groups was opened above.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
