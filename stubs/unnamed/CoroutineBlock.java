// Stand-in for the suspend block of a coroutine: a Function2 of receiver and continuation.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineBlock extends Function2<Object, Object, Object> {
}
