/*
 * Writes one boolean into the remembered state per call: kind 5 always true, kind 6 always false,
 * and any other kind the negation of the current value.
 */
package unnamed;

import kotlin.Unit;

/** Acts on a remembered boolean state, by kind: 5 opens (true), 6 dismisses (false), the others flip it. */
public final class ToggleAction implements ActionTask {
    public final MutableValue state;
    public final byte kind;

    public ToggleAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public ToggleAction(ThemeToggle cursor, Object unused, byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke() {
        // Kinds 5 and 6 never read the current value; only the flip path casts it to Boolean.
        state.setValue(kind == 5 ? Boolean.TRUE : kind == 6 ? Boolean.FALSE : !(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
