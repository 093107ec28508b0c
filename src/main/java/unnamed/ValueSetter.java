/*
 * Both kinds run the same write: the received value replaces the remembered one, so the two kinds
 * behave identically.
 */
package unnamed;

import kotlin.Unit;

/** Writes a search text (kind 9) or a filter key (kind 10) into its remembered value. */
public final class ValueSetter implements Invokable {
    public final MutableValue state;
    public final byte kind;

    public ValueSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
