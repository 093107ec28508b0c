/*
 * Computes a value once, on the first getValue, by running the initializer, then keeps returning
 * the cached result; no locking is used. toString reports the value only once it has been
 * computed, so printing never runs the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public ActionTask initializer;
    public Object cachedValue;

    @Override
    public final Object getValue() {
        Object obj = cachedValue;
        if (obj == EmptyMarker.UNINITIALIZED) {
            ActionTask initializer = this.initializer;
            // Throws if no initializer was set before the first read.
            initializer.getClass();
            Object invoke = initializer.invoke();
            obj = invoke;
            cachedValue = invoke;
            // Drops the initializer after its only run, so whatever it captured can be garbage
            // collected.
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final String toString() {
        String valueOf;
        if (cachedValue != EmptyMarker.UNINITIALIZED) {
            valueOf = String.valueOf(getValue());
        } else {
            valueOf = "Lazy value not initialized yet.";
        }
        return valueOf;
    }
}
