// Stand-in for PointerInputResetException: the cancellation of a reset pointer input.
package unnamed;

import java.util.concurrent.CancellationException;

public final class PointerResetException extends CancellationException {
    public PointerResetException(String message, byte kind) { super(message); }
}
