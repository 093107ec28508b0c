/*
 * Builds a purchase preview request from the form's text fields, each trimmed, and hands it to the
 * model's load as PreviewConfirmFlow kind 2. The same trimmed reference goes into the request and
 * into the previewed holder, so both always agree on which instruction is being previewed.
 */
package unnamed;

import kotlin.Pair;
import org.json.JSONObject;

/** "Calculate purchase preview": PreviewConfirmFlow kind 2 with the form's request; the reference is kept as the instruction being previewed. */
public final class PreviewAction implements ActionTask {
    public final DeskViewModel viewModel;
    public final MutableValue previewed;
    public final MutableValue symbol;
    public final MutableValue debit;
    public final MutableValue reference;
    public final MutableValue stop;
    public final MutableValue target;

    public PreviewAction(DeskViewModel viewModel, MutableValue previewed, MutableValue symbol, MutableValue debit, MutableValue reference, MutableValue stop, MutableValue target) {
        this.viewModel = viewModel;
        this.previewed = previewed;
        this.symbol = symbol;
        this.debit = debit;
        this.reference = reference;
        this.stop = stop;
        this.target = target;
    }

    @Override
    public Object create() {
        // Every holder is cast to String and trimmed, so each must hold a non-null String.
        String ref = ((String) reference.getValue()).trim();
        // Values are sent as trimmed text and are not parsed as numbers here; for example, " 500 "
        // goes out as "500".
        JSONObject request = ResearchUtils.jsonOf(new Pair("symbol", ((String) symbol.getValue()).trim()), new Pair("max_debit", ((String) debit.getValue()).trim()),
                new Pair("stop_price", ((String) stop.getValue()).trim()), new Pair("target_price", ((String) target.getValue()).trim()), new Pair("reference", ref));
        // This is recorded before the load is launched, so it holds the reference even if the
        // preview later fails.
        previewed.setValue(ref);
        viewModel.launchLoad("Calculating an exact purchase preview", false, new PreviewConfirmFlow(viewModel, request, null, (byte) 2));
        return kotlin.Unit.INSTANCE;
    }
}
