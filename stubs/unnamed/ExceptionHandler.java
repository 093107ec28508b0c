// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler: a real handler whose handleException takes a Stage.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {
    void handleException(Stage context, Throwable exception);

    // A kotlin context is no Stage, so none is passed on.
    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException((Stage) null, exception);
    }
}
