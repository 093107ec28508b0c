/*
 * The view model runs the check, and this action only builds the coroutine, passing on the kind
 * byte it was created with.
 */
package unnamed;

import kotlin.Unit;

/** Requests a paper trading mode: PaperModeCoroutine kind 0 rechecks the desk, then asks for confirmation or shows what blocks the mode. */
public final class ModeSelectAction implements ActionTask {
    public final DeskViewModel viewModel;
    public final String mode;
    public final byte kind;

    public ModeSelectAction(DeskViewModel viewModel, String mode, byte kind) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // A mode of "live" gives the load the label "Checking live mode".
        viewModel.launchLoad("Checking " + mode + " mode", false, new PaperModeCoroutine(viewModel, mode, null, kind));
        return Unit.INSTANCE;
    }
}
