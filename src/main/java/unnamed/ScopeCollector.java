/*
 * Coroutine that wraps a block and starts it on demand. The constructor only prepares an
 * unintercepted continuation for the block, and onStart resumes it through its interceptor with
 * Unit. Any failure during that start completes this coroutine with a FailureResult and is then
 * rethrown to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScopeCollector extends BaseCoroutine {
    public final Continuation<Object> scope;

    public ScopeCollector(Stage parentContext, CoroutineBlock composeBlock) {
        super(parentContext, false);
        // The continuation is built once here; the block does not run until onStart.
        this.scope = SnapshotState.createUnintercepted(this, this, composeBlock);
    }

    @Override
    public final void onStart() {
        try {
            Throwable cause;
            Continuation<Object> composablesScope = this.scope;
            try {
                ListBuilders.resumeCancellable(SnapshotState.intercepted(composablesScope), Unit.INSTANCE);
                return;
            } catch (DispatchFailure e) {
                // A dispatch failure carries the original error.
                cause = e.error;
            } catch (Throwable th) {
                cause = th;
            }
            // The failure is recorded as this coroutine's result before it is rethrown.
            resumeWith(new FailureResult(cause));
            throw cause;
        } catch (Throwable thrown) {
            // Catching the rethrow here lets checked throwables leave onStart without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
