/*
 * Wraps a context element as an exception handler whose handler body is empty, so reported
 * exceptions stop there.
 */
package unnamed;

public final class ExceptionHandlerImpl extends HandlerBase implements ExceptionHandler {
    public ExceptionHandlerImpl(ContextElement contextElement) {
        super(contextElement);
    }

    // Uncaught exceptions are ignored.
    @Override
    public final void handleException(Stage context, Throwable exception) {
    }
}
