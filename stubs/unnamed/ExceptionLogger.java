// Stand-in for handleCoroutineException: hands an uncaught coroutine failure to kotlinx, which reports it to the thread's handler.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ExceptionLogger {
    // A Stage is no kotlin CoroutineContext, so no handler of its own is looked up.
    public static void handleUncaught(Stage context, Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, cause);
    }
}
