// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (mode, delegate order as the files call it): the real cancellable suspension.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableWaiter extends CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public CancellableWaiter(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final Object awaitResult() {
        return getResult();
    }
}
