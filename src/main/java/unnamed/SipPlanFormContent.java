/*
 * Renders a Compose form for a SIP plan. A toggle reveals fields for stock, cash cap, stop
 * distance, target distance, reviewed dates and plan reference, each bound to its own MutableValue
 * through a remembered StateUpdater. Review is enabled only when the validator reports a paper
 * account and none of the five core fields is blank. The reset button is disabled while the plan
 * state is busy. The caller's MutableValues are shared: the form reads them and the remembered
 * handlers keep the same references.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Holds the caller's state objects. invoke takes the composer as its second argument and the
 * change flags as its third, and ignores the first.
 */
public final class SipPlanFormContent implements ComposableFunction3 {
    public final ArrayList stockOptions;
    public final List reviewedSessions;
    public final DeskViewModel planValidator;
    public final StrategyState planState;
    public final MutableValue enabledState;
    public final MutableValue stockState;
    public final MutableValue cashCapState;
    public final MutableValue stopDistanceState;
    public final MutableValue targetDistanceState;
    public final MutableValue reviewedDatesState;
    public final MutableValue planRefState;
    public final MutableValue planIdState;

    public SipPlanFormContent(ArrayList stockOptions, List reviewedSessions, DeskViewModel planValidator, StrategyState planState, MutableValue enabledState, MutableValue stockState, MutableValue cashCapState, MutableValue stopDistanceState, MutableValue targetDistanceState, MutableValue reviewedDatesState, MutableValue planRefState, MutableValue planIdState) {
        this.stockOptions = stockOptions;
        this.reviewedSessions = reviewedSessions;
        this.planValidator = planValidator;
        this.planState = planState;
        this.enabledState = enabledState;
        this.stockState = stockState;
        this.cashCapState = cashCapState;
        this.stopDistanceState = stopDistanceState;
        this.targetDistanceState = targetDistanceState;
        this.reviewedDatesState = reviewedDatesState;
        this.planRefState = planRefState;
        this.planIdState = planIdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer)obj2;
        int changed = (Integer)obj3;
        // The second argument is false only when bit 4 is set and bit 0 clear. For example,
        // changed 16 gives 16 & 17 = 16 and so false, while 17 gives true. When shouldExecute
        // declines, the else branch skips the group.
        if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Each handler is created only when its slot holds the empty marker, so later runs
            // reuse it. Keep the rememberedValue/updateRememberedValue pairs in the same order
            // on every run.
            Object toggleAction = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if(toggleAction == empty) {
                toggleAction = new ToggleHandler(this.enabledState, (byte)20);
                composer.updateRememberedValue(toggleAction);
            }
            // The toggle is drawn whether or not the form is enabled, so its remembered slot is
            // always the first one used, before the branch opens a group.
            ToggleViews.toggle(((Invokable)toggleAction), null, false, null, null, null, ComposableContents.toggleLabel, composer, 0x30000006, 510);
            if(!((Boolean)this.enabledState.getValue()).booleanValue()) {
                // Disabled: an empty group is still opened so the endGroup after the branch always
                // has a matching start.
                composer.startGroup(710255703);
            }
            else {
                composer.startGroup(717805133);
                TextViews.text("Choose exact reviewed exchange dates. Each due date still needs a fresh purchase preview; missed dates stay missed.", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                MutableValue stockState = this.stockState;
                String stock = (String)stockState.getValue();
                Object onStockChange = composer.rememberedValue();
                if(onStockChange == empty) {
                    onStockChange = new StateUpdater(stockState, (byte)0);
                    composer.updateRememberedValue(onStockChange);
                }
                // stockOptions supplies the choices, and a picked value reaches stockState only
                // through the remembered updater.
                JsonFieldViews.dropdown("Stock", stock, this.stockOptions, ((Invokable)onStockChange), null, false, composer, 3078, 48);
                MutableValue cashCapState = this.cashCapState;
                String cashCap = (String)cashCapState.getValue();
                Object onCashCapChange = composer.rememberedValue();
                if(onCashCapChange == empty) {
                    onCashCapChange = new StateUpdater(cashCapState, (byte)1);
                    composer.updateRememberedValue(onCashCapChange);
                }
                JsonFieldViews.textField("Cash cap per date \u00B7 INR", cashCap, ((Invokable)onCashCapChange), null, true, false, false, composer, 24966, 104);
                MutableValue stopDistanceState = this.stopDistanceState;
                String stopDistance = (String)stopDistanceState.getValue();
                Object onStopDistanceChange = composer.rememberedValue();
                if(onStopDistanceChange == empty) {
                    onStopDistanceChange = new StateUpdater(stopDistanceState, (byte)2);
                    composer.updateRememberedValue(onStopDistanceChange);
                }
                JsonFieldViews.textField("Stop distance \u00B7 %", stopDistance, ((Invokable)onStopDistanceChange), null, true, false, false, composer, 24966, 104);
                MutableValue targetDistanceState = this.targetDistanceState;
                String targetDistance = (String)targetDistanceState.getValue();
                Object onTargetDistanceChange = composer.rememberedValue();
                if(onTargetDistanceChange == empty) {
                    onTargetDistanceChange = new StateUpdater(targetDistanceState, (byte)3);
                    composer.updateRememberedValue(onTargetDistanceChange);
                }
                JsonFieldViews.textField("Target distance \u00B7 %", targetDistance, ((Invokable)onTargetDistanceChange), null, true, false, false, composer, 24966, 104);
                List list = this.reviewedSessions;
                MutableValue reviewedDatesState = this.reviewedDatesState;
                // With no reviewed sessions the picker is left out, but a group with the shared
                // empty key is still opened so the endGroup below pairs with either branch.
                if(!list.isEmpty()) {
                    composer.startGroup(854452895);
                    // Presized to the session count. Each JSONObject becomes a Pair whose two
                    // halves are both its "date" string, so an object without "date" gives ("Not
                    // available", "Not available").
                    ArrayList arrayList = new ArrayList(ListBuilders.collectionSize(list));
                    for(Object item: ((Iterable)list)) {
                        arrayList.add(new Pair(JsonUtils.optString(((JSONObject)item), "date", "Not available"), JsonUtils.optString(((JSONObject)item), "date", "Not available")));
                    }
                    Object onSessionPick = composer.rememberedValue();
                    if(onSessionPick == empty) {
                        onSessionPick = new StateUpdater(reviewedDatesState, (byte)4);
                        composer.updateRememberedValue(onSessionPick);
                    }
                    // The empty current value makes this a picker with no selection of its own;
                    // each choice goes to the updater built on reviewedDatesState.
                    JsonFieldViews.dropdown("Add a reviewed session", "", arrayList, ((Invokable)onSessionPick), "Add a date", false, composer, 27702, 32);
                }
                else {
                    composer.startGroup(710255703);
                }
                composer.endGroup(false);
                // The picker's remembered slot sits inside its own group, so this slot and the
                // ones after it keep their positions whether or not the session list is empty.
                String reviewedDates = (String)reviewedDatesState.getValue();
                Object onReviewedDatesChange = composer.rememberedValue();
                if(onReviewedDatesChange == empty) {
                    onReviewedDatesChange = new StateUpdater(reviewedDatesState, (byte)5);
                    composer.updateRememberedValue(onReviewedDatesChange);
                }
                JsonFieldViews.textField("Reviewed dates \u00B7 YYYY-MM-DD", reviewedDates, ((Invokable)onReviewedDatesChange), "Comma-separated dates. Up to 120 explicitly reviewed sessions.", false, false, true, composer, 1576326, 48);
                MutableValue planRefState = this.planRefState;
                String planRef = (String)planRefState.getValue();
                Object onPlanRefChange = composer.rememberedValue();
                if(onPlanRefChange == empty) {
                    onPlanRefChange = new StateUpdater(planRefState, (byte)6);
                    composer.updateRememberedValue(onPlanRefChange);
                }
                JsonFieldViews.textField("Plan reference", planRef, ((Invokable)onPlanRefChange), null, false, false, false, composer, 390, 120);
                DeskViewModel planValidator = this.planValidator;
                boolean canReview;
                // Off a paper account canReview stays false whatever the fields hold.
                if(planValidator.isPaperAccount()) {
                    // Review stays disabled while any of the plan fields is blank
                    List fields = ListBuilders.listOf(new String[]{((String)stockState.getValue()), ((String)cashCapState.getValue()), ((String)stopDistanceState.getValue()), ((String)targetDistanceState.getValue()), ((String)reviewedDatesState.getValue())});
                    // Starts true and drops to false at the first blank value, and whitespace-only
                    // counts as blank, so a cash cap of "  " disables review. The plan reference
                    // is not checked and may stay empty.
                    canReview = true;
                    for(Object field: ((Iterable)fields)) {
                        if(StringsKt.isBlank(((String)field))) {
                            canReview = false;
                            break;
                        }
                    }
                }
                else {
                    canReview = false;
                }
                // Unlike the other handlers, the review action is rebuilt whenever planValidator
                // changes, because it captures that instance. changed is called before
                // rememberedValue, so the slot order is the same on every run.
                boolean validatorChanged = composer.changed(planValidator);
                Object reviewAction = composer.rememberedValue();
                MutableValue planIdState = this.planIdState;
                if(validatorChanged || reviewAction == empty) {
                    reviewAction = new ReviewPlanAction(planValidator, planIdState, stockState, cashCapState, stopDistanceState, targetDistanceState, reviewedDatesState, planRefState);
                    composer.updateRememberedValue(reviewAction);
                }
                // The button's enabled flag is canReview, computed on this run from the current
                // field values.
                JsonFieldViews.button("Review SIP plan", canReview, false, false, ((Invokable)reviewAction), composer, 6, 12);
                boolean busy = this.planState.busy;
                Object resetAction = composer.rememberedValue();
                if(resetAction == empty) {
                    resetAction = new ResetPlanAction(stockState, cashCapState, stopDistanceState, targetDistanceState, reviewedDatesState, planIdState);
                    composer.updateRememberedValue(resetAction);
                }
                // true ^ busy is !busy, so reset is clickable only while planState.busy is false
                // on this run.
                JsonFieldViews.button("Start another plan", true ^ busy, true, false, ((Invokable)resetAction), composer, 24966, 8);
            }
            // Closes whichever group the enabled check opened.
            composer.endGroup(false);
        }
        else {
            // Skipping jumps past the whole group, so none of the remembered slots above is read
            // or replaced on this run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
