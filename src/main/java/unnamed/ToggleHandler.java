/*
 * Exposes one toggle through two interfaces: the no-argument invoke negates the remembered
 * boolean, and the one-argument invoke drops its argument and delegates, so a checkbox's new value
 * is never used.
 */
package unnamed;

import kotlin.Unit;

/** Flips a remembered boolean (kind 8: the owner-token tools of the security page; kind 20: the SIP plan form, clicked as a Function1). */
public final class ToggleHandler implements ActionTask, Invokable {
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

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
