// Stand-in for an R8-merged library Function0 of the text context menu, by kind: declared only.
package unnamed;

public final class ScopedLambda implements ActionTask {
    public final Object first;
    public final byte kind;

    public ScopedLambda(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke() { return kotlin.Unit.INSTANCE; }
}
