/*
 * Stores whatever value it receives into the remembered state without checking or trimming it;
 * kind does not affect the write.
 */
package unnamed;

import kotlin.Unit;

/** Writes what the user typed into a remembered value (kind 4: the owner token). */
public final class TokenHandler implements Invokable {
    public final MutableValue state;
    public final byte kind;

    public TokenHandler(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
