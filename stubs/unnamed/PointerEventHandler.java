// Stand-in for PointerInputModifierNode as the event-forwarding node implements it.
package unnamed;

public interface PointerEventHandler {
    void onPointerEvent(PointerEventData event);
}
