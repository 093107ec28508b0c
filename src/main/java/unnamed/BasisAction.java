package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import org.json.JSONArray;
import kotlin.Unit;

/**
 * Sends a reviewed form, by kind: 1 a long-term price-basis review (finding, stock, date, evidence) for confirmation,
 * 2 the Kite app credentials (key, secret), 3 custom feed subscriptions (symbols) for confirmation.
 */
public final class BasisAction implements ActionTask {
    public final DeskViewModel model;
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;
    public final MutableValue fourth;
    public final byte kind;

    public BasisAction(DeskViewModel model, MutableValue first, MutableValue second, MutableValue third, MutableValue fourth, byte kind) {
        this.model = model;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    static String text(MutableValue value) {
        return StringUtils.trim((String) value.getValue()).toString();
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            model.submitAction("/api/setup/credentials", "Saving Kite app credentials", JsonUtils.jsonOf(new Pair("api_key", text(first)), new Pair("api_secret", text(second))));
        } else if (kind == 3) {
            ArrayList<String> symbols = new ArrayList<>();
            for (String symbol : text(first).split("[,\\s]+")) {
                if (!symbol.isEmpty()) symbols.add(symbol.toUpperCase(java.util.Locale.ROOT));
            }
            model.showConfirmation("Use these feed subscriptions?", "These stocks replace the official basket as the monitored universe. Held stocks stay protected; cash and position limits are unchanged.", "/api/setup/subscriptions",
                    JsonUtils.jsonOf(new Pair("symbols", new JSONArray(symbols))), JsonUtils.jsonOf(new Pair("stocks", String.join(", ", symbols))));
        } else {
            org.json.JSONObject body = JsonUtils.jsonOf(new Pair("symbol", text(second)), new Pair("date", text(third)), new Pair("finding", text(first)), new Pair("evidence", text(fourth)));
            model.showConfirmation("Record this price-basis review?", "A quarantine finding blocks the stock across sessions until a reviewed offline action workflow resolves it. A clear finding cannot remove an existing quarantine.", "/api/setup/basis-reviews", body, body);
        }
        return Unit.INSTANCE;
    }
}
