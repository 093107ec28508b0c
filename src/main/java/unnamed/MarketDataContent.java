/*
 * Shows the feed status from three booleans decided by the caller, then the diagnostics object,
 * then a pair of connect and disconnect rows. Whether each row is enabled depends on the model's
 * account and on the stream request.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** Body of the broker page's market-data card: the feed's state and diagnostics, connect and disconnect. */
public final class MarketDataContent implements ComposableFunction3 {
    public final boolean feedConnected;
    public final boolean feedBroken;
    public final boolean streamRequested;
    public final JSONObject diagnostics;
    public final DeskViewModel model;
    public final JSONObject setup;

    public MarketDataContent(boolean feedConnected, boolean feedBroken, boolean streamRequested, JSONObject diagnostics, DeskViewModel model, JSONObject setup) {
        this.feedConnected = feedConnected;
        this.feedBroken = feedBroken;
        this.streamRequested = streamRequested;
        this.diagnostics = diagnostics;
        this.model = model;
        this.setup = setup;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The checks run in the order connected, broken, requested, so a feed that is both
        // connected and broken still reads as connected.
        String status = feedConnected ? "Connected · quotes are streaming" : feedBroken ? "Connection failed" : streamRequested ? "Requested · connecting…" : "Not connected";
        ActionButton.text(status, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // The hint is an empty string unless the feed is broken.
        JsonFieldViews.StatusText(feedBroken ? "Review the diagnostics below, then disconnect and connect again." : "", true, false, composer, 0, 0);
        JsonFieldViews.JsonObjectView(diagnostics, 0, null, composer, 0, 0);
        boolean paper = model.isPaperAccount();
        // streamRequested enables exactly one of the two rows at a time, and neither row is
        // enabled outside a paper account; only Disconnect passes true as the third argument.
        JsonFieldViews.ValueRow("Connect market data", paper && !streamRequested, false, false, new ActionTask2(model, setup, (byte) 3), composer, 0, 0);
        JsonFieldViews.ValueRow("Disconnect market data", paper && streamRequested, true, false, new SetupActions(model, (byte) 10), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
