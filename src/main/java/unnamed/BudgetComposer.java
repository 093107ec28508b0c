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
 * kind 0 renders the budget view and any other kind renders the strategy view; f returns unit in
 * both cases.
 */
public final class BudgetComposer implements ComposableFunction3 {
    public final byte kind;
    public final JSONObject planJson;
    public final JSONObject settingsJson;
    public final DeskViewModel state;

    public BudgetComposer(JSONObject jSONObject, JSONObject jSONObject2, DeskViewModel l, byte b) {
        this.kind = b;
        this.planJson = jSONObject;
        this.settingsJson = jSONObject2;
        this.state = l;
    }

    private final Object compose$budgetView(ip drawScope2, Composer composer, int i) {
        Unit unit = Unit.INSTANCE;
        SlotMarker emptyMarker = ComposerSentinels.EMPTY;
        JSONObject jSONObject = this.planJson;
        DeskViewModel l = this.state;
        drawScope2.getClass();
        // Content is emitted only when shouldExecute allows it; otherwise skipToGroupEnd skips
        // this group.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            String strBudget = JsonUtils.formatAmount(
                    JsonUtils.optStringOr(jSONObject, "budget", "Not available"));
            FontWeight weight = FontWeight.Bold;
            ActionButton.text(
                    "Cash cap per occurrence: ".concat(strBudget),
                    null,
                    0L,
                    0L,
                    weight,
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
            JSONObject jSONObject2 = this.settingsJson;
            JsonFieldViews.JsonObjectView(jSONObject2, 0, null, composer, 0, 6);
            // Every startReplaceGroup must be closed by a matching endReplaceGroup(false) on each
            // path, or the composer's group structure breaks.
            composer.startReplaceGroup(1722848063);
            Iterable iterableOptObjectList = JsonUtils.optObjectList("occurrences", jSONObject2);
            ArrayList arrayList = new ArrayList();
            // Only occurrences whose status is exactly "DUE" get a row; a missing status reads as
            // "Not available" and is dropped.
            for (Object obj : iterableOptObjectList) {
                if (JsonUtils.optStringOr((JSONObject) obj, "status", "Not available").equals("DUE")) {
                    arrayList.add(obj);
                }
            }
            int size = arrayList.size();
            int i2 = 0;
            while (i2 < size) {
                JSONObject jSONObject3 = (JSONObject) arrayList.get(i2);
                i2++;
                String str = "Preview due ".concat(JsonUtils.optStringOr(jSONObject3, "session", "Not available"));
                boolean zF = l.isPaperAccount();
                // Non-short-circuit | makes both changed calls run on every pass, even when the first
                // already reports a change.
                boolean zH =
                        composer.changed(l)
                                | composer.changed(jSONObject3);
                Object action = composer.rememberedValue();
                // The cached action is reused unless l or the occurrence changed, or the slot is
                // still empty.
                if (zH || action == emptyMarker) {
                    action = new ActionTask2(l, jSONObject3, (byte) 6);
                    composer.updateRememberedValue(action);
                }
                JsonFieldViews.ValueRow(str, zF, true, false, (ActionTask) action, composer, 384, 8);
            }
            composer.endReplaceGroup(false);
            // The cancel row appears only while "cancelled" is not true; a missing key counts as
            // false.
            if (!jSONObject2.optBoolean("cancelled")) {
                composer.startReplaceGroup(1722855975);
                boolean zF2 = l.isPaperAccount();
                boolean zH2 =
                        composer.changed(l)
                                | composer.changed(
                                        jSONObject);
                Object action2 = composer.rememberedValue();
                if (zH2 || action2 == emptyMarker) {
                    action2 = new ActionTask2(l, jSONObject, (byte) 7);
                    composer.updateRememberedValue(action2);
                }
                JsonFieldViews.ValueRow("Cancel plan & pending buys", zF2, true, false, (ActionTask) action2, composer, 390, 8);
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

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return compose$budgetView((ip) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                compose$strategyView(
                        (ip) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    private final void compose$strategyView(ip drawScope2, Composer composer, int i) {
        SlotMarker emptyMarker = ComposerSentinels.EMPTY;
        JSONObject jSONObject = this.planJson;
        DeskViewModel l = this.state;
        drawScope2.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ActionButton.text(
                    JsonUtils.optStringOr(jSONObject, "title", "Not available"),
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
            String strOptStringOr = JsonUtils.optStringOr(jSONObject, "next_entry_at", "");
            // The next-entry line is shown only when the value is not blank; each branch opens its
            // own group.
            if (!StringsKt.isBlank(strOptStringOr)) {
                composer.startReplaceGroup(611679549);
                ActionButton.text(
                        "Next reviewed entry start: "
                                .concat(JsonUtils.formatDateTime(strOptStringOr)),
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
            ActionButton.text(
                    JsonUtils.optStringOr(jSONObject, "summary", "Not available"),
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
            // The three modes are fixed; each row is enabled only when l is ready and that mode is
            // not already selected.
            Iterator it =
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
            while (it.hasNext()) {
                Pair option = (Pair) it.next();
                String str = (String) option.getFirst();
                String str2 = (String) option.getSecond();
                JSONObject jSONObject2 = this.settingsJson;
                boolean z = l.isPaperAccount()
                        && !JsonUtils.optStringOr(jSONObject2, "mode", "Not available").equals(str);
                // The third ValueRow flag is false only for "manual".
                boolean z2 = !Intrinsics.areEqual(str, "manual");
                boolean zH =
                        composer.changed(l)
                                | composer.changed(str);
                Object action = composer.rememberedValue();
                if (zH || action == emptyMarker) {
                    action = new ModeSelectAction(l, str, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                JsonFieldViews.ValueRow(str2, z, z2, false, (ActionTask) action, composer, 0, 8);
            }
            composer.endReplaceGroup(false);
            // A missing "mode_reason" renders as empty text, not "Not available".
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
