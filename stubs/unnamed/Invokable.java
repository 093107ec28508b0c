// Stand-in for kotlin.jvm.functions.Function1 under the names the files use (invoke, i).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Invokable extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) { return i(value); }

    default Object i(Object value) { return invoke(value); }
}
