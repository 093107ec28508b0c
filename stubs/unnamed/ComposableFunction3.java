// Stand-in for kotlin.jvm.functions.Function3 under the names the files use (invoke, f, compose).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p0, Object p1, Object p2) { return f(p0, p1, p2); }

    default Object f(Object p0, Object p1, Object p2) { return compose(p0, p1, p2); }

    default Object compose(Object p0, Object p1, Object p2) { return invoke(p0, p1, p2); }
}
