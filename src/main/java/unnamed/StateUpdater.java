/*
 * Every kind but 4 overwrites the remembered string with the new value; kind 4 appends instead,
 * and only when the value is not already one of the entries.
 */
package unnamed;

/** Writes a SIP plan field; kind 4 adds a picked reviewed session to the comma-separated dates instead. */
public final class StateUpdater implements Invokable {
    public final MutableValue state;
    public final byte kind;

    public StateUpdater(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String dates = (String) state.getValue();
        if (kind != 4) {
            state.setValue(value);
        } else if (dates.isBlank()) {
            state.setValue(value);
        } else if (!java.util.Arrays.asList(dates.split("[,\\s]+")).contains(value)) {
            state.setValue(dates + ", " + value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
