/*
 * Renders one of two column views from two JSON objects and a DeskViewModel, as a composable
 * lambda whose invoke routes by the kind byte fixed at construction. Both views draw text lines
 * and action rows, and every action row is enabled only when viewModel.isPaperAccount() is true.
 * Row actions are cached in the composer's remembered slots and rebuilt only when viewModel or the
 * row's key value changes, so the order of slot reads must match from pass to pass. Conditional
 * content sits inside replace groups whose keys differ per branch, and each group opened is closed
 * before the method returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * kind 0 renders the budget view and any other kind renders the strategy view; invoke returns
 * unit in both cases.
 */
public final class BudgetComposer implements ComposableFunction3 {
    /**
     * Fixed per instance, so an instance renders the same view on every invoke.
     */
    public final byte kind;
    /**
     * The budget view reads "budget" from it and hands it to the cancel action; the strategy view
     * reads "title", "next_entry_at" and "summary" from it.
     */
    public final JSONObject planJson;
    /**
     * The budget view shows it whole and reads "occurrences" and "cancelled"; the strategy view
     * reads "mode" and "mode_reason".
     */
    public final JSONObject settingsJson;
    /**
     * Gates every action row through isPaperAccount and is captured by each action built here.
     */
    public final DeskViewModel viewModel;

    public BudgetComposer(JSONObject planJson, JSONObject settingsJson, DeskViewModel viewModel, byte kind) {
        this.kind = kind;
        this.planJson = planJson;
        this.settingsJson = settingsJson;
        this.viewModel = viewModel;
    }

    /**
     * Draws the cash cap line, the settings object, one preview row per occurrence whose status is
     * exactly "DUE", and a cancel row unless settings marks the plan cancelled; changed feeds
     * shouldExecute, which decides between emitting and skipping.
     */
    private final Object compose$budgetView(ColumnScope scope, Composer composer, int changed) {
        Unit unit = Unit.INSTANCE;
        SlotMarker emptyMarker = ComposerSentinels.EMPTY;
        JSONObject plan = this.planJson;
        DeskViewModel viewModel = this.viewModel;
        // Dereferencing scope makes a null scope fail here with NullPointerException; the scope is
        // used for nothing else.
        scope.getClass();
        // Content is emitted only when shouldExecute allows it; otherwise skipToGroupEnd skips
        // this group.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // A missing "budget" key passes the fallback "Not available" to formatAmount instead
            // of dropping the line.
            String budget = JsonUtils.formatAmount(
                    JsonUtils.optStringOr(plan, "budget", "Not available"));
            ActionButton.text(
                    "Cash cap per occurrence: ".concat(budget),
                    null,
                    0L,
                    0L,
                    FontWeight.Bold,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572864,
                    0,
                    262078);
            JSONObject settings = this.settingsJson;
            JsonFieldViews.JsonObjectView(settings, 0, null, composer, 0, 6);
            // Every startReplaceGroup must be closed by a matching endReplaceGroup(false) on each
            // path, or the composer's group structure breaks.
            composer.startReplaceGroup(1722848063);
            // Only entries whose status is exactly "DUE" survive; a missing status becomes "Not
            // available" and is dropped, and the match is case-sensitive. Example: statuses DUE,
            // due and none keep only the first.
            Iterable occurrences = JsonUtils.optObjectList("occurrences", settings);
            ArrayList due = new ArrayList();
            for (Object item : occurrences) {
                if (JsonUtils.optStringOr((JSONObject) item, "status", "Not available").equals("DUE")) {
                    due.add(item);
                }
            }
            // due is local and does not change inside the loop, so the size read once bounds every
            // pass.
            int size = due.size();
            int index = 0;
            while (index < size) {
                JSONObject occurrence = (JSONObject) due.get(index);
                index++;
                // A missing session still yields a row, labelled "Preview due Not available".
                String label = "Preview due ".concat(JsonUtils.optStringOr(occurrence, "session", "Not available"));
                boolean enabled = viewModel.isPaperAccount();
                // Non-short-circuit | makes both changed calls run on every pass, even when the
                // first already reports a change.
                boolean inputsChanged =
                        composer.changed(viewModel)
                                | composer.changed(occurrence);
                Object action = composer.rememberedValue();
                // The cached action is reused unless viewModel or the occurrence changed, or the
                // slot is still empty.
                if (inputsChanged || action == emptyMarker) {
                    // Kind 6 binds viewModel with this occurrence object, giving one action per
                    // due row.
                    action = new ActionTask2(viewModel, occurrence, (byte) 6);
                    composer.updateRememberedValue(action);
                }
                JsonFieldViews.ValueRow(label, enabled, true, false, (ActionTask) action, composer, 384, 8);
            }
            composer.endReplaceGroup(false);
            // optBoolean returns false for a missing key, so plans without a "cancelled" entry get
            // the cancel row.
            if (!settings.optBoolean("cancelled")) {
                composer.startReplaceGroup(1722855975);
                boolean cancelEnabled = viewModel.isPaperAccount();
                boolean cancelInputsChanged =
                        composer.changed(viewModel)
                                | composer.changed(
                                        plan);
                Object action2 = composer.rememberedValue();
                if (cancelInputsChanged || action2 == emptyMarker) {
                    // Kind 7 binds the whole plan object rather than one occurrence.
                    action2 = new ActionTask2(viewModel, plan, (byte) 7);
                    composer.updateRememberedValue(action2);
                }
                JsonFieldViews.ValueRow("Cancel plan & pending buys", cancelEnabled, true, false, (ActionTask) action2, composer, 390, 8);
            } else {
                // A different group key marks the branch without the row, and the single
                // endReplaceGroup(false) below closes either one.
                composer.startReplaceGroup(1862903011);
            }
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * Arguments arrive untyped: scope must be a ColumnScope, composer a Composer and changed an
     * Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return compose$budgetView((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                compose$strategyView(
                        (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Draws the title in the primary color, an optional next-entry line, the summary, three mode
     * rows and the mode reason, behind the same shouldExecute gate as the budget view.
     */
    private final void compose$strategyView(ColumnScope scope, Composer composer, int changed) {
        SlotMarker emptyMarker = ComposerSentinels.EMPTY;
        JSONObject status = this.planJson;
        DeskViewModel viewModel = this.viewModel;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ActionButton.text(
                    JsonUtils.optStringOr(status, "title", "Not available"),
                    null,
                    JsonFieldViews.colorPrimary,
                    0L,
                    FontWeight.Bold,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572864,
                    0,
                    262074);
            // Defaulting to "" makes a missing key count as blank, so no line is drawn for it.
            String nextEntryAt = JsonUtils.optStringOr(status, "next_entry_at", "");
            // The next-entry line is shown only when the value is not blank; each branch opens its
            // own group.
            if (!StringsKt.isBlank(nextEntryAt)) {
                composer.startReplaceGroup(611679549);
                ActionButton.text(
                        "Next reviewed entry start: "
                                .concat(JsonUtils.formatDateTime(nextEntryAt)),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142);
            } else {
                composer.startReplaceGroup(1768359677);
            }
            composer.endReplaceGroup(false);
            // The summary and the mode reason both use bodyStyle from the Theme read through
            // composer.consume(ThemeKey.LOCAL).
            ActionButton.text(
                    JsonUtils.optStringOr(status, "summary", "Not available"),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((Theme) composer.consume(ThemeKey.LOCAL)).bodyStyle,
                    composer,
                    0,
                    0,
                    131070);
            composer.startReplaceGroup(611689417);
            // The three modes are fixed; each row is enabled only when viewModel is ready and that
            // mode is not already selected.
            Iterator modes =
                    CollectionsKt.listOf(
                                    new Pair[] {
                                        new Pair("manual", "Manual \u00b7 no new strategy orders"),
                                        new Pair(
                                                "approval",
                                                "Approval \u00b7 review every proposal"),
                                        new Pair(
                                                "automatic",
                                                "Automatic \u00b7 eligible paper orders")
                                    })
                            .iterator();
            while (modes.hasNext()) {
                Pair option = (Pair) modes.next();
                String mode = (String) option.getFirst();
                String label = (String) option.getSecond();
                JSONObject settings = this.settingsJson;
                // Example: on a paper account with settings mode "approval", the manual and
                // automatic rows are enabled and approval is not; a missing mode reads as "Not
                // available", matches none, and leaves all three enabled.
                boolean enabled = viewModel.isPaperAccount()
                        && !JsonUtils.optStringOr(settings, "mode", "Not available").equals(mode);
                // Only the manual row is drawn unfilled.
                boolean filled = !Intrinsics.areEqual(mode, "manual");
                boolean inputsChanged =
                        composer.changed(viewModel)
                                | composer.changed(mode);
                Object action = composer.rememberedValue();
                if (inputsChanged || action == emptyMarker) {
                    // Kind 0 binds viewModel with the mode key, not the label.
                    action = new ModeSelectAction(viewModel, mode, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                JsonFieldViews.ValueRow(label, enabled, filled, false, (ActionTask) action, composer, 0, 8);
            }
            composer.endReplaceGroup(false);
            // A missing "mode_reason" still emits a text line holding an empty string.
            ActionButton.text(
                    JsonUtils.optStringOr(this.settingsJson, "mode_reason", ""),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((Theme) composer.consume(ThemeKey.LOCAL)).bodyStyle,
                    composer,
                    0,
                    0,
                    131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
