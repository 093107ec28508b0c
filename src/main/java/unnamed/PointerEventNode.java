package unnamed;

public final class PointerEventNode extends BaseState implements PointerEventHandler {

    public final UnaryCallback drawer;

    public PointerEventNode(UnaryCallback drawer) {
        super();
        this.drawer = drawer;
    }


    @Override
    public final void onPointerEvent(PointerEventData event) {
        // Every pointer event is passed unchanged to the callback given at construction.
        this.drawer.invoke(event);
    }
}
