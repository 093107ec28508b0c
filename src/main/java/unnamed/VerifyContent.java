package unnamed;

import kotlin.Unit;

/** Kind 0: loads the phones paired with the owner token (PaperModeCoroutine case 2). */
public final class VerifyContent implements ActionTask {
    public final DeskViewModel viewModel;
    public final MutableValue token;
    public final byte kind;

    public VerifyContent(DeskViewModel viewModel, MutableValue token, byte kind) {
        this.viewModel = viewModel;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.launchLoad("Loading paired phones", false, new PaperModeCoroutine(viewModel, (String) token.getValue(), (byte) 2));
        return Unit.INSTANCE;
    }
}
