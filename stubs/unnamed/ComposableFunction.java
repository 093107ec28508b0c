// Stand-in for kotlin.jvm.functions.Function2 under the name ComposableFunction.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction extends Function2<Object, Object, Object> {
}
