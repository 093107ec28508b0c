// Stand-in for kotlin.Lazy made by lazy { }: the real synchronized lazy value of an initializer.
package unnamed;

import kotlin.LazyKt;

public class LazyValue {
    public final kotlin.Lazy<Object> lazy;

    public LazyValue(ActionTask initializer) { lazy = LazyKt.lazy(initializer); }

    public Object getValue() { return lazy.getValue(); }
}
