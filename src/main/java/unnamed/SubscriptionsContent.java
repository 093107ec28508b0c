/*
 * Composes three rows in a fixed order: an import button, a text field bound to symbols, and a
 * review button. The supporting text of the field switches on streamRequested, and the review
 * button's enabled state is recomputed from the model and the field on every composition.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** Body of the broker page's custom feed subscriptions: the NSE catalog import, then NSE symbols reviewed as the custom universe. */
public final class SubscriptionsContent implements ComposableFunction3 {
    public final DeskViewModel model;
    public final boolean streamRequested;
    public final JSONObject setup;
    public final MutableValue symbols;

    public SubscriptionsContent(DeskViewModel model, boolean streamRequested, JSONObject setup, MutableValue symbols) {
        this.model = model;
        this.streamRequested = streamRequested;
        this.setup = setup;
        this.symbols = symbols;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The import row's enabled argument depends only on the account being paper, not on the
        // stream or the field.
        JsonFieldViews.ValueRow("Import the NSE catalog", model.isPaperAccount(), false, false, new SetupActions(model, (byte) 5), composer, 0, 0);
        JsonFieldViews.LabeledChoice("NSE symbols · comma separated", (String) symbols.getValue(), new TokenHandler(symbols, (byte) 22), streamRequested ? "Disconnect market data before changing subscriptions." : "Replaces the official basket with these stocks.", false, false, true, composer, 0, 0);
        // Review needs all three conditions: for a paper account with "INFY, TCS" typed and no
        // stream requested it is enabled, while a blank field or a requested stream keeps it
        // disabled.
        boolean ready = model.isPaperAccount() && !streamRequested && !StringUtils.isBlank((String) symbols.getValue());
        JsonFieldViews.ValueRow("Review subscriptions", ready, false, false, new BasisAction(model, symbols, null, null, null, (byte) 3), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
