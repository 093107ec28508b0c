/*
 * Composes the form for confirming one exchange session. Four text fields and a tick box each
 * write straight into their own holder through a TokenHandler. The save button is enabled only
 * when the account is paper, the box is ticked and a date is given. It then hands those holders to
 * a DeskActionTask.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** Body of the exchange session review: date, hours and source, saved only after the user ticks the review. */
public final class ExchangeReviewContent implements ComposableFunction3 {
    public final DeskViewModel model;
    public final JSONObject setup;
    public final MutableValue date;
    public final MutableValue open;
    public final MutableValue close;
    public final MutableValue source;
    public final MutableValue checked;

    public ExchangeReviewContent(DeskViewModel model, JSONObject setup, MutableValue date, MutableValue open, MutableValue close, MutableValue source, MutableValue checked) {
        this.model = model;
        this.setup = setup;
        this.date = date;
        this.open = open;
        this.close = close;
        this.source = source;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        JsonFieldViews.LabeledChoice("Session date · YYYY-MM-DD", (String) date.getValue(), new TokenHandler(date, (byte) 30), null, false, false, false, composer, 0, 8);
        JsonFieldViews.LabeledChoice("Open · HH:MM IST", (String) open.getValue(), new TokenHandler(open, (byte) 31), null, false, false, false, composer, 0, 8);
        JsonFieldViews.LabeledChoice("Close · HH:MM IST", (String) close.getValue(), new TokenHandler(close, (byte) 32), null, false, false, false, composer, 0, 8);
        JsonFieldViews.LabeledChoice("Exchange notice or holiday source", (String) source.getValue(), new TokenHandler(source, (byte) 33), null, false, false, false, composer, 0, 8);
        JsonFieldViews.ToggleRow("I checked this date against the exchange's notices", (Boolean) checked.getValue(), new TokenHandler(checked, (byte) 34), composer, 0);
        // Open, close and source don't take part in this check. With a paper account, the box
        // ticked and a non-blank date, the button enables even when the hours are empty, while a
        // blank or whitespace-only date keeps it off whatever else is filled.
        boolean ready = model.isPaperAccount() && (Boolean) checked.getValue() && !StringUtils.isBlank((String) date.getValue());
        // The task receives the holders themselves, not the strings read during this composition.
        JsonFieldViews.ValueRow("Save reviewed session", ready, false, false, new DeskActionTask(model, date, open, close, source, checked, (byte) 0), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
