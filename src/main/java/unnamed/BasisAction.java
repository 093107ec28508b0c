package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** "Review basis record" (kind 1): asks to record the user's corporate-action review of one stock. */
public final class BasisAction implements ActionTask {
    public final DeskViewModel viewModel;
    public final MutableValue finding;
    public final MutableValue stock;
    public final MutableValue date;
    public final MutableValue evidence;
    public final byte kind;

    public BasisAction(DeskViewModel viewModel, MutableValue finding, MutableValue stock, MutableValue date, MutableValue evidence, byte kind) {
        this.viewModel = viewModel;
        this.finding = finding;
        this.stock = stock;
        this.date = date;
        this.evidence = evidence;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        JSONObject body = JsonUtils.jsonOf(new JsonPair("symbol", stock.getValue()), new JsonPair("date", date.getValue()),
                new JsonPair("finding", finding.getValue()), new JsonPair("evidence", StringUtils.trim((String) evidence.getValue()).toString()));
        viewModel.showConfirmation("Record this basis review?", "The server keeps your finding with its evidence. A quarantine blocks new purchases of the stock until a later clear review.",
                "/api/setup/basis-reviews", body, body);
        return Unit.INSTANCE;
    }
}
