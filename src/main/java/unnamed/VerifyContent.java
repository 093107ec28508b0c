/*
 * Turns one button press into a DeskViewModel call chosen by kind. Kind 4 reads the remembered
 * value as a StrategyState and switches sections. Every other kind reads it as text and starts a
 * labelled load through launchLoad, with false as the second argument and a coroutine object
 * carrying that text and its own kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * A button that acts on one remembered value, by kind: 0 loads the phones paired with the owner token,
 * 2 exchanges a one-time request token, 3 reviews a trading mode, 4 opens the page to inspect (the
 * value is the desk state), 7 checks and prepares today's data for a universe, 8 downloads it afresh, 9 previews the
 * separately reviewed installation for a decision policy.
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
        if (kind == 4) {
            // Kind 4 must return here, before the String cast below, because its remembered value
            // is a StrategyState.
            viewModel.selectSection(((StrategyState) token.getValue()).inspectPage);
            return Unit.INSTANCE;
        }
        String text = (String) token.getValue();
        switch (kind) {
            case 0: viewModel.launchLoad("Loading paired phones", false, new PaperModeCoroutine(viewModel, text, (byte) 2)); break;
            case 2: viewModel.launchLoad("Exchanging the request token", false, new DeskOperation(viewModel, null, (byte) 2, text)); break;
            case 3: viewModel.launchLoad("Checking " + JsonUtils.humanize(text) + " readiness", false, new PaperModeCoroutine(viewModel, text, (byte) 0)); break;
            case 8: viewModel.launchLoad("Checking today's preparation", false, new FetchBacktestReportCoroutine(viewModel, text, true, null, (byte) 1)); break;
            case 9: viewModel.launchLoad("Previewing the separate installation", false, new DeskOperation(viewModel, null, (byte) 4, text)); break;
            // Kind 7 and any unlisted kind reach this default and run the preparation check
            // through DeskOperation kind 3. Kind 8 shows the same label but uses
            // FetchBacktestReportCoroutine with true.
            default: viewModel.launchLoad("Checking today's preparation", false, new DeskOperation(viewModel, null, (byte) 3, text));
        }
        return Unit.INSTANCE;
    }
}
