// Stand-in for an R8-merged collect lambda (pointer events, animator scale), by kind: declared only.
package unnamed;

public final class CollectingLambda implements ComposableFunction {
    public final Object first, second;
    public final byte kind;

    public CollectingLambda(Object first, Object second, Frame completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
