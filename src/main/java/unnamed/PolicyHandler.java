/*
 * Handles a policy pick in the setup flow. It hides the picker, then asks the model to run a
 * labelled load of DeskOperation kind 1 with the picked mode.
 */
package unnamed;

import kotlin.Unit;

/** The setup flow's decision-policy choice: closes the picker and previews the guided setup for it. */
public final class PolicyHandler implements Invokable {
    public final DeskViewModel model;
    public final MutableValue choosing;
    public final byte kind;

    public PolicyHandler(DeskViewModel model, MutableValue choosing, byte kind) {
        this.model = model;
        this.choosing = choosing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        // The flag is cleared before the load is launched, so the picker closes whatever the
        // load's outcome.
        choosing.setValue(Boolean.FALSE);
        // The argument is cast to String, so callers must pass the mode as a String.
        model.launchLoad("Preparing today's setup review", false, new DeskOperation(model, null, (byte) 1, (String) mode));
        return Unit.INSTANCE;
    }
}
