// Stand-in for a ProvidableCompositionLocal: read with Composer.consume, given a value with provides.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalKey {
    public final Function0 defaults;

    public LocalKey(LocalDefault defaults, byte kind) {
        this.defaults = defaults;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    final Object defaultValue() {
        return defaults == null ? null : defaults.invoke();
    }
}
