package unnamed;

import kotlin.Unit;

/** Opens another page: kind 4 Portfolio (purchases and SIP plans), kind 5 Broker & data. */
public final class PurchasesAction implements ActionTask {
    public final DeskViewModel viewModel;
    public final byte kind;

    public PurchasesAction(DeskViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.selectSection(kind == 4 ? DeskPage.PORTFOLIO : DeskPage.BROKER);
        return Unit.INSTANCE;
    }
}
