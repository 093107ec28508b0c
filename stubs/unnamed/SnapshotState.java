// Stand-in for mutableStateOf under the names the screens call: makes a MutableValue.
package unnamed;

public final class SnapshotState {
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue<>(value);
    }

    public static MutableValue mutableState(Object value) {
        return new MutableValue<>(value);
    }

    public static MutableValue create(Object value) {
        return new MutableValue<>(value);
    }
}
