package unnamed;

import kotlin.Unit;

/** Flips a remembered boolean (kind 8: the owner-token tools of the security page). */
public final class ToggleHandler implements ActionTask {
    public final MutableValue state;
    public final byte kind;

    public ToggleHandler(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
