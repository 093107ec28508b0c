package unnamed;

import kotlin.Unit;

/**
 * A button that acts on one remembered value, by kind: 0 loads the phones paired with the owner token,
 * 2 exchanges a one-time request token, 3 reviews a trading mode, 4 opens the page to inspect (the
 * value is the desk state), 7 checks and prepares today's data for a universe.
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
        switch (kind) {
            case 2:
                viewModel.submitAction("/api/setup/token", "Exchanging the request token",
                        JsonUtils.jsonOf(new JsonPair("request_token", StringUtils.trim((String) token.getValue()).toString())));
                break;
            case 3:
                viewModel.launchLoad("Checking the trading mode", false, new PaperModeCoroutine(viewModel, (String) token.getValue(), (byte) 0));
                break;
            case 4:
                viewModel.selectSection(((StrategyState) token.getValue()).inspectPage);
                break;
            case 7:
                viewModel.launchLoad("Checking today's preparation", false, new PrepareDeskJob(viewModel, (String) token.getValue()));
                break;
            default:
                viewModel.launchLoad("Loading paired phones", false, new PaperModeCoroutine(viewModel, (String) token.getValue(), (byte) 2));
        }
        return Unit.INSTANCE;
    }
}
