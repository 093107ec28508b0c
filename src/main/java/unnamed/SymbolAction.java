/*
 * Passes the picked symbol to openResearch together with the timeframe read from the current state
 * at click time, for every kind.
 */
package unnamed;

import kotlin.Unit;

/** Opens saved research for the stock picked on the analysis page, at the interval already chosen. */
public final class SymbolAction implements Invokable {
    public final DeskViewModel viewModel;
    public final byte kind;

    public SymbolAction(DeskViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object symbol) {
        viewModel.openResearch((String) symbol, viewModel.getState().getValue().timeframe);
        return Unit.INSTANCE;
    }
}
