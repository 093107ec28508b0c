/*
 * Exception raised when a coroutine scope leaves the composition; the byte argument chooses the
 * message.
 */
package unnamed;

public final class CompositionScopeLeftException extends LeftCompositionException {
    public CompositionScopeLeftException(byte b) {
        // A byte of 1 gives the first message; every other value gives the rememberCoroutineScope
        // message.
        super(b == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
