package unnamed;

import kotlin.Unit;

/** The research "Stock" picker (kind 0): opens the chosen symbol's saved research. */
public final class SymbolAction implements Invokable {
    public final DeskViewModel viewModel;
    public final byte kind;

    public SymbolAction(DeskViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object symbol) {
        viewModel.openResearch((String) symbol, viewModel.stateFlow.getValue().timeframe);
        return Unit.INSTANCE;
    }
}
