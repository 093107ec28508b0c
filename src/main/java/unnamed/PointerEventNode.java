/*
 * Handles each pointer event by passing it straight to the stored drawer callback.
 */
package unnamed;

public final class PointerEventNode extends BaseState implements PointerEventHandler {

    public final Invokable drawer;

    public PointerEventNode(Invokable drawer) {
        super();
        this.drawer = drawer;
    }


    @Override
    public final void onPointerEvent(PointerEventData event) {
        this.drawer.invoke(event);
    }
}
