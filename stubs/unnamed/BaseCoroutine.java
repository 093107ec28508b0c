// Stand-in for kotlinx.coroutines.StandaloneCoroutine: a coroutine job that is the completion of its own block; a lazy one starts in onStart.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class BaseCoroutine extends JobBase implements Continuation<Object> {
    public Object result;

    public BaseCoroutine(Stage parentContext, boolean active) {
        super(parentContext, active);
    }

    public void onStart() {
    }

    // A Stage is no kotlin CoroutineContext: the block runs without one.
    @Override
    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        state = new FinishedState(result instanceof FailureResult ? ((FailureResult) result).exception : null);
        onCompleted(result);
    }

    @Override
    public void cancelInternal(java.util.concurrent.CancellationException cause) { cancelImpl(cause); }
}
