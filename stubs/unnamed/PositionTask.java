// Stand-in for the draggable node's onDragStarted launch lambda: declared only.
package unnamed;

public final class PositionTask implements ComposableFunction {
    public final DelayedRequest node;
    public final long position;

    public PositionTask(DelayedRequest node, long position, Frame completion) {
        this.node = node;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
