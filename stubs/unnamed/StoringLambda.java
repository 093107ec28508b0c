// Stand-in for an R8-merged library Function0 of the text context menu, by kind: declared only.
package unnamed;

public final class StoringLambda implements ActionTask {
    public final Object first, second;
    public final byte kind;

    public StoringLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() { return kotlin.Unit.INSTANCE; }
}
