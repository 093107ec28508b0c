package unnamed;

import kotlin.Unit;

/**
 * An action on a remembered text, by kind: 0 loads the phones paired with the owner token (PaperModeCoroutine case 2),
 * 2 exchanges a one-time request token, 3 reviews the chosen trading mode, 7 checks and prepares today's data for the
 * chosen universe.
 */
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
        String text = (String) token.getValue();
        switch (kind) {
            case 0: viewModel.launchLoad("Loading paired phones", false, new PaperModeCoroutine(viewModel, text, (byte) 2)); break;
            case 2: viewModel.launchLoad("Exchanging the request token", false, new DeskOperation(viewModel, null, (byte) 2, text)); break;
            case 3: viewModel.launchLoad("Checking " + JsonUtils.humanize(text) + " readiness", false, new PaperModeCoroutine(viewModel, text, (byte) 0)); break;
            default: viewModel.launchLoad("Checking today's preparation", false, new DeskOperation(viewModel, null, (byte) 3, text));
        }
        return Unit.INSTANCE;
    }
}
