// Stand-in for PointerInputModifierNode: the events a pointer node takes.
package unnamed;

public interface PointerNode {
    void onPointerEvent(MotionEventInfo event, LoadPhase phase, long time);

    void onAbandon();
}
