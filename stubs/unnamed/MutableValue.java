// Stand-in for MutableState<T>: a write of a new value schedules one recomposition on the main looper.
package unnamed;

import java.util.Objects;

public class MutableValue<T> implements ReadableValue<T> {
    private T value;

    public MutableValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    /**
     * Writes land directly in this field, outside any snapshot, unlike Compose's MutableState,
     * whose writes stay in their snapshot until it applies.
     */
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            LifecycleBinding.scheduleRecompose();
        }
    }
}
