/*
 * Replaces the remembered value with the received value as is, for every kind, and updates nothing
 * else.
 */
package unnamed;

import kotlin.Unit;

/** Writes the chosen discovery universe into its remembered value. */
public final class UniverseAction implements Invokable {
    public final MutableValue state;
    public final byte kind;

    public UniverseAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
