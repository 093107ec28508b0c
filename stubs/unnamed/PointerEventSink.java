// Stand-in for the pending-event part of SuspendingPointerInputModifierNode.
package unnamed;

public interface PointerEventSink {
    void dispatchPendingEvent();
}
