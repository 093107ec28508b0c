// Stand-in for the pointer node's PointerEventHandlerCoroutine: the phase it waits for and its continuation (declared only).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class PendingHandler implements Frame {
    public final PointerInputNode node;
    public CancellableContinuation continuation;
    public LoadPhase phase = LoadPhase.Main;

    public PendingHandler(PointerInputNode node, CancellableContinuation completion) {
        this.node = node;
        this.continuation = completion;
    }

    @Override
    public CoroutineContext getContext() { return continuation.getContext(); }

    /**
     * Empty here; Compose's handler leaves its node's list and resumes completion.
     */
    @Override
    public void resumeWith(Object result) { }
}
