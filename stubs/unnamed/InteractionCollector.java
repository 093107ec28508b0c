// Stand-in for the indication node's interaction collector, by kind: declared only.
package unnamed;

public final class InteractionCollector implements ComposableFunction {
    public final Object node;
    public final byte kind;

    public InteractionCollector(Object node, Frame completion, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
