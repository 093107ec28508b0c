// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the name WaitingContinuation (see CancellableWaiter).
package unnamed;

import kotlin.coroutines.Continuation;

public final class WaitingContinuation extends CancellableWaiter {
    public WaitingContinuation(int resumeMode, Continuation<Object> delegate) {
        super(resumeMode, delegate);
    }
}
