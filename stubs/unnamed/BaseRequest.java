// Stand-in for DragGestureNode, the base of the draggable node: its settings and the drag callbacks (declared only).
package unnamed;

public abstract class BaseRequest extends BaseState {
    public RequestSpec requestSpec;
    public boolean enabled;

    /**
     * canDrag and interactions are ignored here; DragGestureNode keeps and uses both.
     */
    protected BaseRequest(Invokable canDrag, boolean enabled, CallbackSink interactions, RequestSpec orientation) {
        this.enabled = enabled;
        this.requestSpec = orientation;
    }

    public NodeScope scope() { return getCoroutineScope(); }

    public abstract Object collectUpdates(ContinuationStep step, kotlin.coroutines.Continuation completion);

    public abstract void onStart(long position);

    public abstract void onStop(StateEvent velocity);

    public abstract boolean isPaused();
}
