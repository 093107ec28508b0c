package unnamed;

/** Opens a page: kind 4 the portfolio's purchases and SIP plans (reloading it when already there), kind 5 broker connection and recovery. */
public final class PurchasesAction implements ActionTask {
    public final DeskViewModel viewModel;
    public final byte kind;

    public PurchasesAction(DeskViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.selectSection(kind == 5 ? DeskPage.BROKER : DeskPage.PORTFOLIO);
        return kotlin.Unit.INSTANCE;
    }
}
