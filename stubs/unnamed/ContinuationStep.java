// Stand-in for the draggable node's R8-merged suspend lambdas (drag steps, stop), by kind: declared only.
package unnamed;

public final class ContinuationStep implements ComposableFunction {
    public final Object first, second;
    public final RequestSpec spec;
    public final byte kind;

    public ContinuationStep(Object first, Object second, RequestSpec spec, Frame completion, byte kind) {
        this.first = first;
        this.second = second;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
