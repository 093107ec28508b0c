// Stand-in for compose PlatformOptimizedCancellationException: a cancellation without a stack trace.
package unnamed;

import java.util.concurrent.CancellationException;

public class LeftCompositionException extends CancellationException {
    public LeftCompositionException(String message, byte kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
