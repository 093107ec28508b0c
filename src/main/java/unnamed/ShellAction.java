/*
 * Maps one button press to a single DeskViewModel call chosen by kind and returns Unit; target is
 * read only by the unlock case.
 */
package unnamed;

import kotlin.Unit;

/**
 * The shell's buttons, by kind: 1 confirms the open confirmation, 2 forgets this phone's
 * pairing, 3 unlocks with the biometric, 4 turns proposal alerts on or off.
 */
public final class ShellAction implements ActionTask {
    public final DeskViewModel viewModel;
    public final PairingTarget target;
    public final byte kind;

    public ShellAction(DeskViewModel viewModel, PairingTarget target, byte kind) {
        this.viewModel = viewModel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                viewModel.confirmPending();
                break;
            case 2:
                viewModel.forgetDevice();
                break;
            case 3:
                viewModel.unlock(target);
                break;
            default:
                // Every kind other than 1, 2 or 3 lands here and requests the negation of the
                // current alerts flag, so a press while alerts are off asks to turn them on.
                viewModel.setProposalAlerts(!viewModel.stateFlow.getValue().alertsEnabled);
        }
        return Unit.INSTANCE;
    }
}
