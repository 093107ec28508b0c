/*
 * Reacts to an interval choice by asking the view model to open research for one symbol at that
 * timeframe.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

/** Opens the shown stock's saved research at the interval picked; without a loaded stock, the selected one. */
public final class IntervalAction implements Invokable {
    public final DeskViewModel viewModel;
    public final JSONObject analysis;
    public final StrategyState state;
    public final byte kind;

    public IntervalAction(DeskViewModel viewModel, JSONObject analysis, StrategyState state, byte kind) {
        this.viewModel = viewModel;
        this.analysis = analysis;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object timeframe) {
        // optStringOr falls back to the strategy state's selected symbol when the analysis has no
        // symbol, and the callback argument must be a String.
        viewModel.openResearch(JsonUtils.optStringOr(analysis, "symbol", state.selectedSymbol), (String) timeframe);
        return Unit.INSTANCE;
    }
}
