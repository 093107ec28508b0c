/*
 * Value source that reads the current value of a wrapped state on every read, ignoring the map it
 * is passed. Two holders are equal only when they wrap the very same state object.
 */
package unnamed;

public final class DynamicValueHolder implements ValueSource {
    public final ReadableState state;

    public DynamicValueHolder(ReadableState state) {
        this.state = state;
    }

    @Override
    public final Object read(CompositionLocalMap size) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder holder = (DynamicValueHolder) other;
        // Compares states by reference, while hashCode uses the state's own hashCode. Equal
        // holders share one state, so their hashes always match.
        return state == holder.state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}
