// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the name WaitingContinuation (see CancellableWaiter); resume(value) is kotlin's Continuation.resume, spelled as a member.
package unnamed;

import kotlin.coroutines.Continuation;

public final class WaitingContinuation extends CancellableWaiter {
    public WaitingContinuation(int resumeMode, Continuation<Object> delegate) {
        super(resumeMode, delegate);
    }

    public final void resume(Object value) {
        resumeWith(value);
    }
}
