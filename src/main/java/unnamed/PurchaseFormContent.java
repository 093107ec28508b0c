/*
 * Compose content for a purchase form. It shows the account's available cash, a stock picker or
 * symbol field, and fields for maximum debit, stop price, target price and instruction reference.
 * It adds a notice when the instruction already exists, plus preview and reset actions. Each field
 * reads one MutableValue and uses a handler remembered on first composition, and the preview
 * action is built from those same values. Remembered slots are positional, so the order of
 * rememberedValue calls must stay the same between compositions.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;

public final class PurchaseFormContent implements ComposableFunction3 {
    public final JSONObject account;
    public final ArrayList symbols;
    public final boolean hasExistingInstruction;
    public final DeskViewModel instructionState;
    public final DetailContext availability;
    public final MutableValue symbolState;
    public final MutableValue debitState;
    public final MutableValue stopPriceState;
    public final MutableValue targetPriceState;
    public final MutableValue instructionRefState;
    public final MutableValue previewState;

    public PurchaseFormContent(JSONObject jSONObject, ArrayList arrayList, boolean z, DeskViewModel deskViewModel, DetailContext detailContext, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6) {
        this.account = jSONObject;
        this.symbols = arrayList;
        this.hasExistingInstruction = z;
        this.instructionState = deskViewModel;
        this.availability = detailContext;
        this.symbolState = mutableValue;
        this.debitState = mutableValue2;
        this.stopPriceState = mutableValue3;
        this.targetPriceState = mutableValue4;
        this.instructionRefState = mutableValue5;
        this.previewState = mutableValue6;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer startRestartGroup = (Composer) object2;
        int changed = (Integer) object3;
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd skips the rest
        // of this group.
        if (startRestartGroup.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Reads available_cash from the nested account object, falls back to Not available,
            // and formats the result as rupees.
            JsonFieldViews.TitledBlock("Available for new purchases", ResearchUtils.formatRupeeAmount(ResearchUtils.optStringOr(ResearchUtils.optObjectOrEmpty("account", this.account), "available_cash", "Not available")), null, startRestartGroup, 6, 4);
            ArrayList symbols = this.symbols;
            boolean empty = symbols.isEmpty();
            MutableValue symbolState = this.symbolState;
            EmptyMarker emptyMarker = ComposerSentinels.empty;
            // A non-empty symbol list gives a selectable list, and an empty one gives a free-text
            // NSE symbol field. The two branches use different group keys so the composer can tell
            // which one was composed.
            if (!empty) {
                startRestartGroup.startGroup(108541050);
                String str9 = (String) symbolState.getValue();
                Object next = startRestartGroup.rememberedValue();
                // The handler is created once for this slot, and later compositions reuse it
                // because the slot no longer holds the empty marker.
                if (next == emptyMarker) {
                    next = new TokenHandler(symbolState, (byte) 24);
                    startRestartGroup.updateRememberedValue(next);
                }
                // The current symbolState value is shown as the selection, and the remembered
                // handler built around symbolState receives changes.
                JsonFieldViews.SelectableField("Stock", str9, symbols, (Invokable) next, null, false, startRestartGroup, 3078, 48);
            } else {
                startRestartGroup.startGroup(108542882);
                String str10 = (String) symbolState.getValue();
                Object next2 = startRestartGroup.rememberedValue();
                if (next2 == emptyMarker) {
                    next2 = new TokenHandler(symbolState, (byte) 25);
                    startRestartGroup.updateRememberedValue(next2);
                }
                JsonFieldViews.LabeledChoice("NSE stock symbol", str10, (Invokable) next2, "For example NSE:INFY. The catalog validates the symbol.", false, false, false, startRestartGroup, 3462, 112);
            }
            // Closes whichever group the symbol branch opened.
            startRestartGroup.endGroup(false);
            MutableValue debitState = this.debitState;
            String str5 = (String) debitState.getValue();
            Object next3 = startRestartGroup.rememberedValue();
            if (next3 == emptyMarker) {
                next3 = new TokenHandler(debitState, (byte) 26);
                startRestartGroup.updateRememberedValue(next3);
            }
            // The debit, stop and target fields follow the same remember-once pattern, each with
            // its own handler kind bound to its own state.
            JsonFieldViews.LabeledChoice("Maximum cash debit · INR", str5, (Invokable) next3, "Includes buy fees. Enter exact rupees and paise, without commas.", true, false, false, startRestartGroup, 28038, 96);
            MutableValue stopPriceState = this.stopPriceState;
            String str4 = (String) stopPriceState.getValue();
            Object next4 = startRestartGroup.rememberedValue();
            if (next4 == emptyMarker) {
                next4 = new TokenHandler(stopPriceState, (byte) 27);
                startRestartGroup.updateRememberedValue(next4);
            }
            JsonFieldViews.LabeledChoice("Stop price · INR", str4, (Invokable) next4, "For a new holding, specify its reviewed protections. Existing holding protections are retained.", true, false, false, startRestartGroup, 28038, 96);
            MutableValue targetPriceState = this.targetPriceState;
            String str3 = (String) targetPriceState.getValue();
            Object next5 = startRestartGroup.rememberedValue();
            if (next5 == emptyMarker) {
                next5 = new TokenHandler(targetPriceState, (byte) 28);
                startRestartGroup.updateRememberedValue(next5);
            }
            JsonFieldViews.LabeledChoice("Target price · INR", str3, (Invokable) next5, null, true, false, false, startRestartGroup, 24966, 104);
            MutableValue instructionRefState = this.instructionRefState;
            String str2 = (String) instructionRefState.getValue();
            Object next7 = startRestartGroup.rememberedValue();
            if (next7 == emptyMarker) {
                next7 = new TokenHandler(instructionRefState, (byte) 29);
                startRestartGroup.updateRememberedValue(next7);
            }
            // The reference field has no hint, and its trimmed length later gates the preview.
            JsonFieldViews.LabeledChoice("Instruction reference", str2, (Invokable) next7, null, false, false, false, startRestartGroup, 390, 120);
            boolean hasExistingInstruction2 = this.hasExistingInstruction;
            // An empty group is opened in the else branch too, so both branches leave the same
            // group structure.
            if (hasExistingInstruction2) {
                startRestartGroup.startGroup(108562474);
                JsonFieldViews.StatusText("This instruction is already recorded. Inspect its order and fills below before starting another purchase.", false, true, startRestartGroup, 390, 2);
            } else {
                startRestartGroup.startGroup(-934059111);
            }
            startRestartGroup.endGroup(false);
            // Preview is offered only for a paper account with no recorded instruction. A
            // reference of " ab " trims to two characters and keeps it disabled.
            DeskViewModel instructionState = this.instructionState;
            // The preview needs a symbol, a debit limit and a reference of at least three characters.
            boolean canPreview = instructionState.isPaperAccount() && !hasExistingInstruction2
                    && !StringUtils.isBlank((String) symbolState.getValue())
                    && !StringUtils.isBlank((String) debitState.getValue())
                    && StringUtils.trimmed((String) instructionRefState.getValue()).toString().length() >= 3;
            // The preview action is rebuilt on first composition or whenever the composer reports
            // instructionState as changed, so it does not keep a previous view model.
            boolean stateChanged = startRestartGroup.changed(instructionState);
            Object next8 = startRestartGroup.rememberedValue();
            if (stateChanged || next8 == emptyMarker) {
                PreviewAction previewAction = new PreviewAction(instructionState, this.previewState, symbolState, debitState, instructionRefState, stopPriceState, targetPriceState);
                startRestartGroup.updateRememberedValue(previewAction);
                next8 = previewAction;
            }
            // The preview row is enabled by canPreview and runs the remembered PreviewAction.
            JsonFieldViews.ValueRow("Calculate purchase preview", canPreview, false, false, (ActionTask) next8, startRestartGroup, 6, 12);
            // Reset stays enabled only while the availability context is not in progress.
            boolean canReset = !this.availability.inProgress;
            Object next9 = startRestartGroup.rememberedValue();
            if (next9 == emptyMarker) {
                // The reset action is remembered once and covers the symbol, debit, stop, target
                // and preview states, but not the instruction reference.
                ResetAction resetAction = new ResetAction(symbolState, debitState, stopPriceState, targetPriceState, this.previewState, (byte) 4);
                startRestartGroup.updateRememberedValue(resetAction);
                next9 = resetAction;
            }
            JsonFieldViews.ValueRow("Start a different purchase", canReset, true, false, (ActionTask) next9, startRestartGroup, 24966, 8);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Always returns Unit, as the composable lambda contract expects.
        return Unit.INSTANCE;
    }
}
