/*
 * Renders one of five detail sections for a JSON object inside a composer, chosen by the variant
 * byte: a state-driven action panel, a portfolio summary, a holding's basis and P&L, a saved
 * draft, and a screening status with reasons. Each branch first asks shouldExecute whether to run,
 * and skips its group if not. Branches draw text blocks and ValueRow action rows. The handlers are
 * ActionTask2 or PurchasesAction objects kept in the composer's remembered slots, rebuilt only
 * when the view model or JSON object changes or the slot is still empty. Most rows are disabled
 * while the DetailContext reports loading.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

/**
 * The variant field picks the branch of invoke: 0 to 3 have their own cases, and any other value,
 * which only the second constructor can set, takes the default case.
 */
public final class DetailSectionContent implements ComposableFunction3 {
    public final byte variant;
    public final DeskViewModel viewModel;
    public final DetailContext context;
    /**
     * Every branch reads this JSON object, and most remembered actions use it as a change key, so
     * a different object rebuilds their handlers.
     */
    public final JSONObject details;

    /**
     * Fixes variant at 0, the branch whose cancel and report rows depend on the state field.
     */
    public DetailSectionContent(JSONObject details, DeskViewModel viewModel, DetailContext context) {
        this.variant = 0;
        this.details = details;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Takes the variant explicitly; its parameter order differs from the other constructor, with
     * context before viewModel.
     */
    public DetailSectionContent(JSONObject details, DetailContext context, DeskViewModel viewModel, byte variant) {
        this.variant = variant;
        this.details = details;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        // Each case casts its three arguments the same way: scope, composer, and boxed Integer
        // flags; the scope is only null-checked through getClass.
        switch (this.variant) {
            case 0:
                DrawScope2 drawScope2 = (DrawScope2) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                drawScope2.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16
                // gives (16 & 17) == 16, so false, while flags 17 or 0 give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    JsonFieldViews.JsonObjectView(this.details, 0, null, composer, 0, 6);
                    // A missing state falls back to "Not available", which is not in the list, so
                    // no cancellation row is drawn.
                    if (CollectionsKt.listOf(new String[]{"queued", "running", "cancelling"}).contains(ResearchUtils.optStringOr(this.details, "state", "Not available"))) {
                        // The two branches open groups with different keys so the composer can
                        // tell the two layouts apart; both are closed by the same endGroup below.
                        composer.startGroup(1161450643);
                        boolean isPaperAccount = this.viewModel.isPaperAccount();
                        // The non-short-circuit | makes composer.changed run for both values on
                        // every pass, whatever the first call returns.
                        boolean changed = composer.changed(this.viewModel) | composer.changed(this.details);
                        Object rememberedValue = composer.rememberedValue();
                        // The handler is rebuilt when either key changed or the slot still holds
                        // the EMPTY sentinel; otherwise the remembered object is reused.
                        if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                            // The byte code tells ActionTask2 which action to run: 9 here, and 10
                            // and 11 for the two report rows below.
                            rememberedValue = new ActionTask2(this.viewModel, this.details, (byte) 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The other rows put a value derived from context.loading in this
                        // position; this row passes isPaperAccount instead.
                        JsonFieldViews.ValueRow("Review cancellation", isPaperAccount, true, false, (ActionTask) rememberedValue, composer, 390, 8);
                    } else {
                        composer.startGroup(1629992649);
                    }
                    // Closes whichever of the two groups above was opened, so both paths leave the
                    // composer at the same depth.
                    composer.endGroup(false);
                    // The report rows need a state of exactly "succeeded" and a report_id that is
                    // not blank.
                    if (ResearchUtils.optStringOr(this.details, "state", "Not available").equals("succeeded") && !StringUtils.isBlank(ResearchUtils.optStringOr(this.details, "report_id", ""))) {
                        composer.startGroup(1645691173);
                        boolean enabled = !this.context.loading;
                        boolean changed2 = composer.changed(this.viewModel) | composer.changed(this.details);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerSentinels.EMPTY) {
                            rememberedValue2 = new ActionTask2(this.viewModel, this.details, (byte) 10);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        JsonFieldViews.ValueRow("Inspect recorded report", enabled, true, false, (ActionTask) rememberedValue2, composer, 390, 8);
                        boolean enabled2 = !this.context.loading;
                        // Checks the same keys as the previous row but fills its own remembered
                        // value, built with code 11.
                        boolean changed3 = composer.changed(this.viewModel) | composer.changed(this.details);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == ComposerSentinels.EMPTY) {
                            rememberedValue3 = new ActionTask2(this.viewModel, this.details, (byte) 11);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        JsonFieldViews.ValueRow("Use as comparison report", enabled2, true, false, (ActionTask) rememberedValue3, composer, 390, 8);
                    } else {
                        // This empty branch reuses the key of the empty group above and still
                        // opens a group so the endGroup below stays balanced.
                        composer.startGroup(1629992649);
                    }
                    composer.endGroup(false);
                } else {
                    // When shouldExecute returns false, nothing is drawn and the current group is
                    // skipped instead.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Portfolio summary: total value, then a reusable node holding the cash and P&L
            // blocks, an optional staleness warning, and a purchases row.
            case 1:
                DrawScope2 drawScope22 = (DrawScope2) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int flags2 = ((Integer) flagsObject).intValue();
                drawScope22.getClass();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Portfolio value is drawn before the node and without a BorderSpec2, unlike
                    // the two bordered blocks inside it.
                    JsonFieldViews.TitledBlock("Portfolio value", ResearchUtils.formatRupeeAmount(ResearchUtils.optStringOr(this.details, "equity", "Not available")), null, composer2, 6, 4);
                    ScrollState scrollState = RememberScrollState.remember(new TextStyleSpec(16.0f, new Diagnostics((byte) 1)), Strings.scrollKey, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compositionId);
                    CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                    Shape shape = ResearchHelperHolder.remember(composer2, ColorScheme.INSTANCE);
                    Typography.body.getClass();
                    // Opens the node that holds the two bordered blocks; the endGroup(true) after
                    // them closes it.
                    composer2.startReusableNode();
                    // While the composer is inserting, a new node is created; otherwise the node
                    // already at this position is used.
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    // The scroll state, the composition locals, the hash of the composition id
                    // and, after ProvideValues.end, the shape are all provided before any block is
                    // emitted.
                    ProvideValues.provide(Strings.scrollStateLocal, composer2, scrollState);
                    ProvideValues.provide(Strings.setLocals, composer2, locals);
                    ProvideValues.provide(Strings.hashLocal, composer2, Integer.valueOf(hashCode));
                    ProvideValues.end(composer2);
                    ProvideValues.provide(Strings.shapeLocal, composer2, shape);
                    JsonFieldViews.TitledBlock("Available cash", ResearchUtils.formatRupeeAmount(ResearchUtils.optStringOr(this.details, "available_cash", "Not available")), new BorderSpec2(1.0f, true), composer2, 6, 0);
                    JsonFieldViews.TitledBlock("Holding P&L", ResearchUtils.formatRupeeAmount(ResearchUtils.optStringOr(this.details, "net_unrealized_pnl", "Not available")), new BorderSpec2(1.0f, true), composer2, 6, 0);
                    composer2.endGroup(true);
                    // optBoolean returns false for a missing key, so a JSON object without
                    // valuation_fresh also shows the stale warning.
                    if (!this.details.optBoolean("valuation_fresh")) {
                        composer2.startGroup(1219541176);
                        JsonFieldViews.StatusText("Valuation is stale or incomplete. An estimate is not an executable selling price.", false, false, composer2, 6, 6);
                    } else {
                        composer2.startGroup(-850434845);
                    }
                    composer2.endGroup(false);
                    boolean enabled3 = !this.context.loading;
                    // Only the view model is a change key here, because PurchasesAction is built
                    // without the JSON object.
                    boolean changed4 = composer2.changed(this.viewModel);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == ComposerSentinels.EMPTY) {
                        rememberedValue4 = new PurchasesAction(this.viewModel, (byte) 4);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    JsonFieldViews.ValueRow("Purchases & SIP plans", enabled3, true, false, (ActionTask) rememberedValue4, composer2, 390, 8);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Holding view: a reusable node with the basis and P&L blocks, then the whole JSON
            // object, then a research row with code 8.
            case 2:
                DrawScope2 drawScope23 = (DrawScope2) scopeObject;
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Integer) flagsObject).intValue();
                drawScope23.getClass();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // Same node setup and provides as the portfolio branch, with nothing drawn
                    // before the node.
                    ScrollState scrollState2 = RememberScrollState.remember(new TextStyleSpec(16.0f, new Diagnostics((byte) 1)), Strings.scrollKey, composer3, 6);
                    int hashCode2 = Long.hashCode(composer3.compositionId);
                    CompositionLocalMap locals2 = composer3.currentCompositionLocalMap();
                    Shape shape2 = ResearchHelperHolder.remember(composer3, ColorScheme.INSTANCE);
                    Typography.body.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    ProvideValues.provide(Strings.scrollStateLocal, composer3, scrollState2);
                    ProvideValues.provide(Strings.setLocals, composer3, locals2);
                    ProvideValues.provide(Strings.hashLocal, composer3, Integer.valueOf(hashCode2));
                    ProvideValues.end(composer3);
                    ProvideValues.provide(Strings.shapeLocal, composer3, shape2);
                    JsonFieldViews.TitledBlock("Remaining basis", ResearchUtils.formatRupeeAmount(ResearchUtils.optStringOr(this.details, "cost", "Not available")), new BorderSpec2(1.0f, true), composer3, 6, 0);
                    JsonFieldViews.TitledBlock("Estimated P&L", ResearchUtils.formatRupeeAmount(ResearchUtils.optStringOr(this.details, "unrealized_pnl", "Not available")), new BorderSpec2(1.0f, true), composer3, 6, 0);
                    composer3.endGroup(true);
                    // The full JSON object follows the node, drawn with the same arguments as in
                    // the state-driven branch.
                    JsonFieldViews.JsonObjectView(this.details, 0, null, composer3, 0, 6);
                    boolean enabled4 = !this.context.loading;
                    boolean changed5 = composer3.changed(this.viewModel) | composer3.changed(this.details);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed5 || rememberedValue5 == ComposerSentinels.EMPTY) {
                        rememberedValue5 = new ActionTask2(this.viewModel, this.details, (byte) 8);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    JsonFieldViews.ValueRow("Inspect stock research", enabled4, true, false, (ActionTask) rememberedValue5, composer3, 390, 8);
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Draft view: the draft_id text, then a snapshot row built with code 4.
            case 3:
                DrawScope2 drawScope24 = (DrawScope2) scopeObject;
                Composer composer4 = (Composer) composerObject;
                int flags4 = ((Integer) flagsObject).intValue();
                drawScope24.getClass();
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // The text colour is the contentColor of the Theme read through
                    // composer.consume(ThemeKey.INSTANCE).
                    ActionButton.render(ResearchUtils.optStringOr(this.details, "draft_id", "Not available"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer4.consume(ThemeKey.INSTANCE)).contentColor, composer4, 0, 0, 131070);
                    // The row is enabled only when both flags are false: loading false and
                    // submitting true gives false.
                    boolean enabled5 = (this.context.loading || this.context.submitting) ? false : true;
                    boolean changed6 = composer4.changed(this.viewModel) | composer4.changed(this.details);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (changed6 || rememberedValue6 == ComposerSentinels.EMPTY) {
                        rememberedValue6 = new ActionTask2(this.viewModel, this.details, (byte) 4);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    JsonFieldViews.ValueRow("Inspect saved snapshot", enabled5, true, false, (ActionTask) rememberedValue6, composer4, 390, 8);
                } else {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Screening view, used for any variant outside 0 to 3: status, bulleted reasons, an
            // indicators row with code 15, then the remaining fields.
            default:
                DrawScope2 drawScope25 = (DrawScope2) scopeObject;
                Composer composer5 = (Composer) composerObject;
                int flags5 = ((Integer) flagsObject).intValue();
                drawScope25.getClass();
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    // The fallback label is computed even when status is present; with status
                    // missing, an eligible value of true gives "screen passed", and false or
                    // missing gives "review evidence".
                    ActionButton.render(ResearchUtils.humanizeLabel(ResearchUtils.optStringOr(this.details, "status", this.details.optBoolean("eligible") ? "screen passed" : "review evidence")), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    // One group wraps the loop, so a changing number of reason lines stays inside
                    // a single group.
                    composer5.startGroup(-951995107);
                    // Takes the key first and the object second, the reverse of optStringOr.
                    Iterator it = ResearchUtils.optStringList("reasons", this.details).iterator();
                    while (it.hasNext()) {
                        // Each reason is humanized, prefixed with a bullet and drawn in the
                        // theme's disabledColor, read again for every item.
                        ActionButton.render("\u2022 ".concat(ResearchUtils.humanizeLabel((String) it.next())), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer5.consume(ThemeKey.INSTANCE)).disabledColor, composer5, 0, 0, 131070);
                    }
                    composer5.endGroup(false);
                    boolean enabled6 = !this.context.loading;
                    boolean changed7 = composer5.changed(this.viewModel) | composer5.changed(this.details);
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (changed7 || rememberedValue7 == ComposerSentinels.EMPTY) {
                        rememberedValue7 = new ActionTask2(this.viewModel, this.details, (byte) 15);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    JsonFieldViews.ValueRow("Inspect price & indicators", enabled6, true, false, (ActionTask) rememberedValue7, composer5, 390, 8);
                    JSONObject copy;
                    try {
                        // Reparsing the text makes a separate object, so the removals below leave
                        // this.details, which keys the remembered handler, untouched.
                        copy = new JSONObject(this.details.toString());
                    } catch (JSONException e) {
                        // The checked JSONException from reparsing is rethrown unchecked.
                        throw sneakyThrow(e);
                    }
                    // symbol and reasons are left out of the generic view; the reasons are already
                    // shown as bullets above.
                    copy.remove("symbol");
                    copy.remove("reasons");
                    JsonFieldViews.JsonObjectView(copy, 0, null, composer5, 0, 6);
                } else {
                    composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original exception propagates
        // unchanged; the method never returns normally, which lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
