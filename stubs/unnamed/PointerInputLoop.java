// Stand-in for the pointer node's handler-launch lambda, by kind: declared only.
package unnamed;

public final class PointerInputLoop implements ComposableFunction {
    public final PointerInputNode node;
    public final byte kind;

    public PointerInputLoop(PointerInputNode node, Frame completion, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
