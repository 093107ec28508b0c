/*
 * Draws one of two card bodies depending on kind. For kind 3, target is a link handler; for any
 * other kind it is the desk model. Kind 3 lists fixed reference links. Other kinds show whether
 * automation is armed, plus arm and disarm rows.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** A card body, by kind: 3 the guide's official references (through the link handler), 4 arming the bound intraday controller. */
public final class SectionBodyContent implements ComposableFunction3 {
    /**
     * Each entry is a label and a link, read as reference[0] and reference[1].
     */
    static final String[][] references = {
            {"NSE holidays and exchange communications", "https://www.nseindia.com/resources/exchange-communication-holidays"},
            {"Kite Connect API documentation", "https://kite.trade/docs/connect/v3/"},
            {"SEBI investor education", "https://investor.sebi.gov.in/"}};
    /**
     * Its type follows kind: an Invokable for 3, a DeskViewModel for any other kind. A mismatch
     * throws ClassCastException.
     */
    public final Object target;
    public final byte kind;

    public SectionBodyContent(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 3) {
            for (String[] reference : references) {
                // Each label becomes a button whose LinkAction passes that entry's link to the
                // handler.
                TextStyle.button(new LinkAction((Invokable) target, reference[1], (byte) 0), null, false, null, null, null, new ComposableLambda(-1, new LabelContent(reference[0], (byte) 0)), composer, 805306374, 510);
            }
            // The early return keeps the automation body below from running for kind 3.
            return Unit.INSTANCE;
        }
        DeskViewModel model = (DeskViewModel) target;
        // A missing automation object reads as empty, so armed is false and the card shows the
        // disarmed text.
        boolean armed = JsonUtils.optObjectOrEmpty("automation", model.getSection("desk")).optBoolean("armed");
        ActionButton.text(armed ? "Armed · eligible paper orders can be submitted without another approval." : "Disarmed · no order is submitted without your approval.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        boolean paper = model.isPaperAccount();
        // On a paper account exactly one of arm or disarm gets true as its second argument,
        // depending on armed. Off paper, both get false.
        JsonFieldViews.ValueRow("Arm the bound controller", paper && !armed, false, false, new SetupActions(model, (byte) 0), composer, 0, 0);
        JsonFieldViews.ValueRow("Disarm paper automation", paper && armed, true, false, new SetupActions(model, (byte) 1), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
