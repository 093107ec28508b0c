// Stand-in for a pointer node's state collector, by kind: declared only.
package unnamed;

public final class PointerStateCollector implements ComposableFunction {
    public final Object first, second;
    public final byte kind;

    public PointerStateCollector(Object first, Object second, Frame completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
