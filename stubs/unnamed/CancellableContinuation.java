// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under this name: the same real suspension as CancellableWaiter.
package unnamed;

public final class CancellableContinuation extends CancellableWaiter {
    public CancellableContinuation(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(resumeMode, delegate);
    }
}
